// Stand-in for Google Mobile Ads' remote settings manager: completes initialisation on the main looper, once.
package ads;

import android.os.RemoteException;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.lj;

public final class SettingManagerProxy {
    private InitializationCallback callback;
    public lj provider;
    public RequestConfigurationParcel requestConfiguration;
    private boolean started;

    public void setInitializationCallback(InitializationCallback callback) throws RemoteException {
        this.callback = callback;
    }

    public void setProvider(lj provider) throws RemoteException {
        this.provider = provider;
    }

    public void setRequestConfiguration(RequestConfigurationParcel parcel) throws RemoteException {
        this.requestConfiguration = parcel;
    }

    public synchronized void initialize() {
        if (started) return;
        started = true;
        InitializationCallback cb = callback;
        InterstitialAd.postMain(() -> {
            if (cb != null) cb.onInitializationComplete();
        });
    }
}
