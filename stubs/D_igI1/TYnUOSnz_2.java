// Stand-in for Google Mobile Ads AdError: a code, a message and a domain.
package D_igI1;

public class TYnUOSnz_2 {
    public final int code;
    public final String message;
    public final String domain;

    public TYnUOSnz_2(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @Override
    public String toString() {
        return "AdError(code=" + code + ", message=" + message + ", domain=" + domain + ")";
    }
}
