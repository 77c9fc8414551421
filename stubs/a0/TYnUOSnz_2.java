// Stand-in for Google Mobile Ads AdListener: click, open and load-failure callbacks of a native ad.
package a0;

public abstract class TYnUOSnz_2 {
    // The ad was clicked.
    public void n_bEr() {
    }

    // The ad opened an overlay or left the app after a click.
    public void e9l7DPuawh() {
    }

    // The ad failed to load.
    public void TYnUOSnz(vf8Bh7H_zi_2 adError) {
    }
}
