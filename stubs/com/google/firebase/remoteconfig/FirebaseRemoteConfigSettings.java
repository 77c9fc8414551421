// Stand-in for Firebase Remote Config FirebaseRemoteConfigSettings: fetch timeout and minimum fetch interval, in seconds.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {
    /** fetch timeout in seconds */
    public long fetchTimeoutInSeconds = 60L;
    /** minimum fetch interval in seconds */
    public long minimumFetchIntervalInSeconds = 43200L;
    public final int kind;

    public FirebaseRemoteConfigSettings(int kind) {
        this.kind = kind;
    }
}
