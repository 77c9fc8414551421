// Stand-in for Google Mobile Ads' background initialisation task.
package ads;

import android.content.Context;

public final class InitializationRunnable implements Runnable {
    public final MobileAdsSettingManager manager;
    public final Context context;
    public final int kind;

    public InitializationRunnable(MobileAdsSettingManager manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (manager.managerLock) {
            manager.initializeInternal(context);
        }
    }
}
