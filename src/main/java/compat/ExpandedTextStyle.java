package compat;

import android.app.Notification;

/** Big-text style of the speed notification. */
public class ExpandedTextStyle extends Notification.BigTextStyle {
    private CharSequence text;

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        this.text = text;
        bigText(text);
    }
}
