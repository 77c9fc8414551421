// Stand-in for Google Mobile Ads' app-event listener stub version.
package listener;

public final class ListenerVersion {
    public static final int version = 1;
}
