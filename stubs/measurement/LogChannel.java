// Stand-in for the measurement SDK's log channel: writes to android.util.Log at its priority.
package measurement;

import android.util.Log;

public final class LogChannel {
    public final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, "FA", message);
    }

    public void logWithArg(Object arg, String message) {
        log(message + ", " + arg);
    }

    public void logWithArgs(Object arg1, Object arg2, String message) {
        log(message + ", " + arg1 + ", " + arg2);
    }

    public void logWithThreeArgs(String message, Object arg1, Object arg2, Object arg3) {
        log(message + ", " + arg1 + ", " + arg2 + ", " + arg3);
    }
}
