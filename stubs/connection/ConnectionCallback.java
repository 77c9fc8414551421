// Stand-in for Play services BaseGmsClient.ConnectionProgressReportCallbacks: told how the service binding went.
package connection;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionCallback {
    void onResult(ConnectionResult result);
}
