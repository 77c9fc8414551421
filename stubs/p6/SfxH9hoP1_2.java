// Stand-in for OkHttp's OkHttpClient.Builder (obfuscated name): the timeouts in milliseconds and the retry flag.
package p6;

public final class SfxH9hoP1_2 {
    public int SfxH9hoP1;
    public int _6yct4MZmL = 10_000;
    public int j03tVMPcWi = 10_000;
    public int NDdoBr_Z = 10_000;
    public boolean e9l7DPuawh;
}
