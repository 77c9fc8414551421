// Stand-in for Firebase Remote Config's realtime backoff metadata: the time the backoff ends.
package app.state;

import java.util.Date;

public final class CacheSettings {
    public final Date expiration;

    public CacheSettings(Date expiration) {
        this.expiration = expiration;
    }
}
