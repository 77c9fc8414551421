// Stand-in for Play services GoogleApi.Settings: the looper the API's client runs on.
package client;

import android.os.Looper;

public final class ApiSettings {
    public final Looper looper;

    public ApiSettings(Looper looper) {
        this.looper = looper;
    }
}
