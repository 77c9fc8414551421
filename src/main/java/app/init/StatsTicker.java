package app.init;

import java.util.Locale;

import app.auth.GateState;
import app.notification.StatsController;
import app.vpn.runner.V2RayController;
import kotlin.jvm.functions.Function1;
import libv2ray.V2RayPoint;

/**
 * Runs on each timer tick (once per second): reads the core's proxy traffic counters, turns the
 * growth since the last tick into upload and download speeds, and redraws the speed notification.
 */
public final class StatsTicker implements Function1<Object, Object> {
    public final int kind;
    public final GateState state;

    public StatsTicker(int kind, GateState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object tick) {
        V2RayPoint point = V2RayController.v2rayPoint;
        // While the core is stopped nothing is read or saved. After a restart a lower counter
        // shows as zero growth.
        if (!point.getIsRunning()) {
            return kotlin.Unit.INSTANCE;
        }
        long uplink = point.queryStats("proxy", "uplink");
        long downlink = point.queryStats("proxy", "downlink");
        StatsController stats = StatsController.INSTANCE;
        stats.setUploadSpeed(formatSpeed(growth(uplink, state.lastUplink)));
        stats.setDownloadSpeed(formatSpeed(growth(downlink, state.lastDownlink)));
        // The readings are saved only after both speeds are set, so each tick compares with the
        // one before it.
        state.lastUplink = uplink;
        state.lastDownlink = downlink;
        stats.updateNotification();
        return kotlin.Unit.INSTANCE;
    }

    // The first tick has no earlier reading, and a counter that went down was reset by the core.
    private static long growth(long now, long last) {
        return last < 0L || now < last ? 0L : now - last;
    }

    // Bytes in one second, shown in megabytes per second with one decimal, e.g. "1.2Mb/s".
    private static String formatSpeed(long bytes) {
        // 1572864 bytes / 1048576 = 1.5, shown as "1.5Mb/s". Locale.US keeps the dot as the
        // decimal mark.
        return String.format(Locale.US, "%.1fMb/s", bytes / 1048576.0);
    }
}
