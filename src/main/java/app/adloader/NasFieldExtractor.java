package app.adloader;

import com.google.android.gms.internal.ads.at0;

import l0.DebugLog;

import org.json.JSONObject;

/**
 * Holds one of two behaviours chosen at construction, so a single class can serve as both the
 * success and the failure step of a chain.
 */
public final class NasFieldExtractor implements at0 {
    public final int mode;

    public NasFieldExtractor(int mode) {
        this.mode = mode;
    }

    // mode 0 reads the "nas" field from a JSON response; any other mode logs the given exception
    @Override
    public final Object apply(Object input) {
        switch (mode) {
            case 0:
                JSONObject response = (JSONObject) input;
                return response.optString("nas");
            default:
                // Any non-zero mode treats input as an Exception; a non-Exception input throws
                // ClassCastException.
                Exception e = (Exception) input;
                DebugLog.error("", e);
                return null;
        }
    }
}
