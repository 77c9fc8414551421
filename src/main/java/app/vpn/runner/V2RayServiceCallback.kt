package app.vpn.runner

import android.util.Log
import app.notification.LogTags
import libv2ray.V2RayVPNServiceSupportsSet

/** What the V2Ray core calls back on while it starts and stops. */
class V2RayServiceCallback : V2RayVPNServiceSupportsSet {
    override fun onEmitStatus(code: Long, message: String): Long {
        Log.d(LogTags.getPackageName(), "core status $code: $message")
        // Returns 0 whatever the code; the status is only logged.
        return 0
    }
}
