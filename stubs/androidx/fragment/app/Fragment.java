// Stand-in for androidx.fragment.app.Fragment: the readable name of the fragment type NDdoBr_Z_2.
package androidx.fragment.app;

public class Fragment extends NDdoBr_Z_2 {
}
