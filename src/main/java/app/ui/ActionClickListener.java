/*
 * Handles taps on the about screen's buttons. Its action code chooses between opening the app's
 * store page, sharing a store link and opening a web page, each through an Intent started from the
 * owning fragment. Any Throwable raised while building or starting an intent is handed to
 * wrapFailure instead of escaping onClick.
 */
package app.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    // 0 = rate in the store, 1 = share the store link, other = open the website
    public final int action;
    public final AboutFragment owner;

    public ActionClickListener(AboutFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        AboutFragment self = owner;
        switch (action) {
            case 0: {
                runtime.Checks.checkParameter(self, "this$0");
                try {
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    String pkg = appcontext.AppContext.context().getPackageName();
                    marketIntent.setData(Uri.parse("market://details?id=" + pkg));
                    marketIntent.setPackage("com.android.vending");
                    PackageManager pm = appcontext.AppContext.context().getPackageManager();
                    // resolveActivity returns null when no app in the store package can handle the
                    // market URI; the fallback then opens the same details page over https in
                    // whatever app handles it.
                    if (marketIntent.resolveActivity(pm) != null) {
                        self.startActivity(marketIntent);
                    } else {
                        Intent webIntent = new Intent("android.intent.action.VIEW");
                        String pkg2 = appcontext.AppContext.context().getPackageName();
                        webIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + pkg2));
                        self.startActivity(webIntent);
                    }
                } catch (Throwable e) {
                    runtime.Checks.wrapFailure(e);
                }
                break;
            }

            case 1: {
                runtime.Checks.checkParameter(self, "this$0");
                try {
                    Intent shareIntent = new Intent("android.intent.action.SEND");
                    String pkg = appcontext.AppContext.context().getPackageName();
                    shareIntent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + pkg);
                    shareIntent.setType("text/plain");
                    // Wrapping the send intent in a chooser makes the user pick the target app
                    // each time rather than reusing a default.
                    self.startActivity(Intent.createChooser(shareIntent, "Share"));
                } catch (Throwable e) {
                    runtime.Checks.wrapFailure(e);
                }
                break;
            }

            // Any action value other than 0 or 1, including the 2 used for the privacy button,
            // opens the fixed web page.
            default: {
                runtime.Checks.checkParameter(self, "this$0");
                try {
                    Intent siteIntent = new Intent("android.intent.action.VIEW");
                    siteIntent.setData(Uri.parse("https://publisher.example/index.html"));
                    self.startActivity(siteIntent);
                } catch (Throwable e) {
                    runtime.Checks.wrapFailure(e);
                }
                break;
            }
        }
    }
}
