// Stand-in for Google Mobile Ads AdError as reported when a full-screen ad fails to show.
package app.errors;

public final class AdShowError extends D_igI1.TYnUOSnz_2 {
    public AdShowError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
