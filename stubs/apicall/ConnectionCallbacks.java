// Stand-in for Play services GoogleApiClient.ConnectionCallbacks.
package apicall;

import android.os.Bundle;

public interface ConnectionCallbacks {
    void onConnected(Bundle connectionHint);
}
