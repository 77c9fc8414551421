/*
 * Serializable value object for one server. Only remark and ip vary, because every instance gets
 * the same fixed port and id.
 */
package app.notification;

import com.google.android.gms.internal.ads.lu;

import java.io.Serializable;

import lang.Checks;

public final class ServerConfig implements Serializable {
    public final String id;
    public final String ip;
    public final int port;
    public final String remark;

    public ServerConfig(String remark, String ip) {
        Checks.checkNotNullParameter(remark, "remark");
        Checks.checkNotNullParameter(ip, "ip");
        this.remark = remark;
        this.ip = ip;
        this.port = 57139;
        this.id = "00000000-0000-0000-0000-000000000000";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerConfig)) {
            return false;
        }
        ServerConfig serverConfig = (ServerConfig) obj;
        // Because port and id never differ, equality reduces to remark and ip, both compared
        // null-safely.
        return Checks.areEqual(this.remark, serverConfig.remark) && Checks.areEqual(this.ip, serverConfig.ip) && this.port == serverConfig.port && Checks.areEqual(this.id, serverConfig.id);
    }

    @Override
    public final int hashCode() {
        // Uses the same four fields as equals, so equal configs share a hash code.
        return this.id.hashCode() + ((Integer.hashCode(this.port) + lu.nNjqOw8lt(this.ip, this.remark.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        // The text is labeled MyServerConfig rather than the class name.
        return "MyServerConfig(remark=" + this.remark + ", ip=" + this.ip + ", port=" + this.port + ", id=" + this.id + ")";
    }
}
