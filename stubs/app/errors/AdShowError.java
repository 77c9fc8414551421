// Stand-in for Google Mobile Ads AdError as reported when a full-screen ad fails to show.
package app.errors;

import com.google.android.gms.ads.AdError;

public final class AdShowError extends AdError {
    public AdShowError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
