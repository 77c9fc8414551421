// Stand-in for Google Mobile Ads' LMD overlay reporter: session state and event reports.
package overlay;

import android.util.Log;

import java.util.Map;

public final class OverlayReporter {
    public String sessionToken;
    public Object pendingRequest;
    public boolean active;

    public void report(String event, Map<String, String> params) {
        Log.d("Ads", event + " " + params);
    }
}
