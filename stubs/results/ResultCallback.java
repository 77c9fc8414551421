// Stand-in for Play services' connection-result callback.
package results;

import com.google.android.gms.common.ConnectionResult;

public interface ResultCallback {
    void onResult(ConnectionResult connectionResult);
}
