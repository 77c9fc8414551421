package compat;

import android.app.Notification;
import android.content.Context;
import android.widget.RemoteViews;

/**
 * The VPN service's notification builder; the speed notification sets contentText or contentView
 * and builds it again.
 */
public class NotificationBuilder extends Notification.Builder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public CharSequence contentText;
    public RemoteViews contentView;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence limitLength(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    @Override
    public Notification build() {
        if (contentText != null) setContentText(contentText);
        if (contentView != null) setCustomContentView(contentView);
        return super.build();
    }
}
