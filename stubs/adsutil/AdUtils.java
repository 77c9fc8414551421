// Stand-in for Google Mobile Ads' activity launch helpers.
package adsutil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class AdUtils {
    // Opens the url in a browsing activity; 5 means it was launched.
    public static int launchCustomTab(Uri uri, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        prepareCustomTabIntent(context, intent);
        startActivity(context, intent);
        return 5;
    }

    public static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // Marks the intent as a custom tab request.
    public static void prepareCustomTabIntent(Context context, Intent intent) {
        Bundle extras = new Bundle();
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);
        intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", false);
    }
}
