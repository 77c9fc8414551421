// Stand-in for libv2ray's callback interface: what the V2Ray core calls back on its host.
package libv2ray;

public interface V2RayVPNServiceSupportsSet {
    long onEmitStatus(long code, String message);
}
