// Stand-in for the libv2ray (V2Ray core) entry point.
package libv2ray;

public abstract class Libv2ray {
    public static V2RayPoint newV2RayPoint(V2RayVPNServiceSupportsSet callback, boolean isLegacy) {
        return new V2RayPoint(callback);
    }
}
