package app.time;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The key of the current local day, e.g. "20240131", so per-day counters start over each day.
 */
public final class DayTracker {
    private DayTracker() {
    }

    public static String getDayKey() {
        // A new formatter is made per call, since SimpleDateFormat is not thread-safe. The default
        // time zone decides the day.
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }
}
