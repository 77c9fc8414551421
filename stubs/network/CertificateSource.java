// Stand-in for OkHttp's Handshake: the peer certificate chain, produced by its loader on demand.
package network;

public final class CertificateSource {
    public interface ChainLoader {
        Object load();
    }

    public final ChainLoader certificateChain;

    public CertificateSource(ChainLoader certificateChain) {
        this.certificateChain = certificateChain;
    }
}
