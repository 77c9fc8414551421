// Stand-in for Google Mobile Ads' launch result listener of an open-GMSG intent.
package overlay;

public interface LaunchListener {
    void onCustomTabResult(int result);

    void onLaunchResult(boolean launched);
}
