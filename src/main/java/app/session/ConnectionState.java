package app.session;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import app.install.AppConfigStore;
import app.notification.NotificationState;

import java.util.Locale;

/**
 * The connection as the screens show it: whether the VPN runs, the one-second timer of the
 * current connection with its "hh:mm:ss" text, and the time credit bought with ads, in seconds.
 */
public final class ConnectionState {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The text starts at "00:00:00".
     */
    private static final MutableLiveData state = new MutableLiveData(format(0));
    // Seconds of the current connection.
    public static int elapsed = 0;

    /**
     * Counts one second while the VPN runs, using up the bonus credit first and then the time
     * credit, and queues itself again; once the VPN stops, the timer stops with it.
     */
    public static final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Returning without posting ends the chain. Counting resumes only when tick is posted
            // again.
            if (!isConnected()) {
                return;
            }
            elapsed++;
            SharedPreferences prefs = AppConfigStore.getPrefs();
            // The bonus is spent first. Once both credits are zero, the timer still counts but
            // nothing is taken.
            int bonus = getBonusCredit();
            if (bonus > 0) {
                // One second is taken off per tick. apply writes in the background, and the next
                // read sees the new value in memory.
                prefs.edit().putInt("bonusCredit", bonus - 1).apply();
            } else if (getTimeCredit() > 0) {
                prefs.edit().putInt("timeCredit", getTimeCredit() - 1).apply();
            }
            state.setValue(format(elapsed));
            // The tick is posted again after its work, so each gap is slightly over 1000 ms.
            handler.postDelayed(this, 1000);
        }
    };

    private ConnectionState() {
    }

    /** The running flag the VPN service's status broadcasts set. */
    public static boolean isConnected() {
        // A null value, before any broadcast, counts as not connected.
        return Boolean.TRUE.equals(NotificationState.running.getValue());
    }

    public static MutableLiveData getStateLiveData() {
        return state;
    }

    public static int getTimeCredit() {
        return AppConfigStore.getPrefs().getInt("timeCredit", 0);
    }

    public static int getBonusCredit() {
        return AppConfigStore.getPrefs().getInt("bonusCredit", 0);
    }

    /** The add-time screens: minutes earned by watching an ad. */
    public static void addTime(int minutes) {
        // For example, 5 minutes adds 300 seconds to timeCredit. The arithmetic is int.
        AppConfigStore.getPrefs().edit().putInt("timeCredit", getTimeCredit() + minutes * 60).apply();
    }

    /** The first-launch prompt's gift, used up before the bought time. */
    public static void addBonus(int minutes) {
        AppConfigStore.getPrefs().edit().putInt("bonusCredit", getBonusCredit() + minutes * 60).apply();
    }

    /** Stops the timer and clears the connection's time. */
    public static void stopTimer() {
        // Queued ticks are removed before the count is cleared, so none can count on from zero.
        handler.removeCallbacks(tick);
        elapsed = 0;
        state.setValue(format(0));
    }

    static String format(int seconds) {
        // For example, 3725 seconds gives "01:02:05". Hours do not wrap, so 360000 seconds gives
        // "100:00:00".
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
