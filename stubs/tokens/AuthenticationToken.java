// Stand-in for the Facebook SDK's AuthenticationToken: splits the OpenID id token and checks its nonce (no signature check, no network).
package tokens;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public final class AuthenticationToken {
    public final String token;
    public final String expectedNonce;
    public final JSONObject header;
    public final JSONObject claims;

    public AuthenticationToken(String token, String expectedNonce) throws JSONException {
        String[] parts = token.split("\\.");
        if (parts.length != 3) {
            throw new IllegalArgumentException("Invalid IdToken string");
        }
        this.token = token;
        this.expectedNonce = expectedNonce;
        this.header = decode(parts[0]);
        this.claims = decode(parts[1]);
        // Only the nonce is checked here; the SDK also validates header fields and claims such as
        // issuer, audience and expiry.
        if (!expectedNonce.equals(claims.optString("nonce"))) {
            throw new IllegalArgumentException("Invalid IdToken: nonce mismatch");
        }
    }

    private static JSONObject decode(String part) throws JSONException {
        byte[] bytes = Base64.decode(part, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        return new JSONObject(new String(bytes, StandardCharsets.UTF_8));
    }
}
