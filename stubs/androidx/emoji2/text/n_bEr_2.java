// Stand-in for the obfuscated remote config settings (FirebaseRemoteConfigSettings): fetch timeout and minimum fetch interval, in seconds.
package androidx.emoji2.text;

public final class n_bEr_2 {
    /** fetch timeout in seconds */
    public long l82KXhsm = 60L;
    /** minimum fetch interval in seconds */
    public long TYnUOSnz = 43200L;
    public final int kind;

    public n_bEr_2(int kind) {
        this.kind = kind;
    }
}
