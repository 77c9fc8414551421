// Stand-in for Google Mobile Ads' launch callback of an open-GMSG intent.
package overlay;

public interface LaunchCallback {
    void onLaunched();
}
