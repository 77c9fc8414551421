// Stand-in for Firebase Remote Config ConfigContainer: a set of config values and when they were fetched.
package app.state;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class PageCallback {
    public final Map<String, String> values;
    public final Date fetchTime;

    public PageCallback(Map<String, String> values, Date fetchTime) {
        this.values = new HashMap<>(values);
        this.fetchTime = fetchTime;
    }
}
