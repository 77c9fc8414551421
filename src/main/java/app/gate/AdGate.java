package app.gate;

import ads.AdvertisingIdStore;

import app.session.ConnectionState;

import kotlin.jvm.functions.Function1;

/**
 * Ads reach the network through the VPN while it runs: the gate is on then. Revenue reports are
 * handed the advertising id that the startup job stored.
 */
public final class AdGate {
    private AdGate() {
    }

    public static boolean isEnabled() {
        return ConnectionState.isConnected();
    }

    public static void report(Function1 block) {
        String id = AdvertisingIdStore.advertisingId;
        // A missing id is passed as an empty string, so the block never gets null.
        block.invoke(id != null ? id : "");
    }
}
