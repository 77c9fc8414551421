// Stand-in for the Facebook SDK's click action run through the click throttle.
package action;

public interface ClickAction {
    void invoke();
}
