package app.network;

import app.notification.NotificationState;
import app.session.ConnectionState;
import app.session.ServerHolder;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The address an ad request leaves from: the selected server's while the VPN runs, else the
 * device's own. Revenue reports carry the one seen when the ad was requested.
 */
public final class NetworkInfo {
    // The device's first non-loopback IPv4 address, looked up once.
    public static final Lazy state = LazyKt.lazy(NetworkInfo::deviceAddress);
    // Brought up to date by each change of the VPN's running flag, so a request records its own.
    public static String loadIp = (String) state.getValue();

    static {
        // Every change of the running flag refreshes loadIp. The returned flag is dropped.
        NotificationState.running.observeForever(running -> isAdsDisabled());
    }

    private NetworkInfo() {
    }

    /** Whether ads are off now: requests leave outside the VPN (the ad gate is off); it also brings loadIp up to date. */
    public static boolean isAdsDisabled() {
        boolean connected = ConnectionState.isConnected();
        // With no selected server, the device address is used even while connected.
        if (connected && ServerHolder.selectedServer != null) {
            loadIp = ServerHolder.selectedServer.getIp();
        } else {
            loadIp = (String) state.getValue();
        }
        // The result depends only on the connection flag. A missing server does not change it.
        return !connected;
    }

    private static String deviceAddress() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    // The first match in interface order wins. IPv6 and loopback addresses are
                    // skipped.
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // No interface list: no address known.
        }
        // Reached when no interface has such an address, or when listing the interfaces threw.
        return "";
    }
}
