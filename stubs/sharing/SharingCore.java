// Stand-in for the Facebook SDK's Utility helpers used by the login code (bundle dates, empty checks).
package sharing;

import android.os.Bundle;

import java.util.Date;

public final class SharingCore {
    private SharingCore() {
    }

    // Reads a seconds count (a number or numeric String) and adds it to dateBase; 0 means no expiry.
    public static Date readDate(Bundle bundle, String key, Date dateBase) {
        if (bundle == null) {
            return null;
        }
        Object value = bundle.get(key);
        long seconds;
        // Any Number counts here; the SDK reads only a Long.
        if (value instanceof Number) {
            seconds = ((Number) value).longValue();
        } else if (value instanceof String) {
            try {
                seconds = Long.parseLong((String) value);
            } catch (NumberFormatException e) {
                return null;
            }
        } else {
            return null;
        }
        if (seconds == 0L) {
            return new Date(Long.MAX_VALUE);
        }
        return new Date(dateBase.getTime() + seconds * 1000L);
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
