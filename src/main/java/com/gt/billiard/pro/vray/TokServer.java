/*
 * Immutable server entry with a name, IP address and icon id, given a random UUID when
 * constructed. getServerConfig builds a new ServerConfig from the name and IP on each call.
 */
package com.gt.billiard.pro.vray;

import androidx.annotation.Keep;

import app.notification.ServerConfig;

import java.util.UUID;

@Keep
public final class TokServer {

    private final String name;
    private final String ip;
    private final int iconId;
    private final String uuid;

    public final ServerConfig getServerConfig() {
        return new ServerConfig(name, ip);
    }

    public TokServer(String name, String ip, int iconId) {
        this.name = name;
        this.ip = ip;
        this.iconId = iconId;
        // Two entries with the same name and IP still get distinct ids.
        this.uuid = UUID.randomUUID().toString();
    }

    public final int getIconId() {
        return iconId;
    }

    public final String getIp() {
        return ip;
    }

    public final String getName() {
        return name;
    }

    public final String getUuid() {
        return uuid;
    }
}
