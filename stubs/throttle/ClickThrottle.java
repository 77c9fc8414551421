// Stand-in for the Facebook SDK's shared click throttle: when the last accepted click ended.
package throttle;

public final class ClickThrottle {
    public static long lastClickTime;

    private ClickThrottle() {
    }
}
