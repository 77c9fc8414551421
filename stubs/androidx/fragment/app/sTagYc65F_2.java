// Stand-in for androidx.fragment.app.FragmentManager.LaunchedFragmentInfo (obfuscated name): which fragment started a request.
package androidx.fragment.app;

public final class sTagYc65F_2 {
    /** the fragment's who */
    public final String n_bEr;
    /** request code */
    public final int pE7kJTQ7;

    public sTagYc65F_2(String who, int requestCode) {
        this.n_bEr = who;
        this.pE7kJTQ7 = requestCode;
    }
}
