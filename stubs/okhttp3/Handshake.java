// Stand-in for okhttp3.Handshake (okhttp 5.5.1; the okhttp family is stood in): the outcome of a TLS
// handshake.
package okhttp3;

import java.security.cert.Certificate;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

public final class Handshake {
    public final String tlsVersion;
    public final String cipherSuite;
    private final List<Certificate> peerCertificates;
    public final List<Certificate> localCertificates;

    public Handshake(String tlsVersion, String cipherSuite, List<Certificate> peerCertificates, List<Certificate> localCertificates) {
        this.tlsVersion = tlsVersion;
        this.cipherSuite = cipherSuite;
        this.peerCertificates = Collections.unmodifiableList(peerCertificates);
        this.localCertificates = Collections.unmodifiableList(localCertificates);
    }

    public static Handshake get(SSLSession session) {
        List<Certificate> peer;
        try {
            Certificate[] certificates = session.getPeerCertificates();
            peer = certificates == null ? Collections.<Certificate>emptyList() : java.util.Arrays.asList(certificates);
        } catch (SSLPeerUnverifiedException e) {
            peer = Collections.emptyList();
        }
        Certificate[] local = session.getLocalCertificates();
        return new Handshake(session.getProtocol(), session.getCipherSuite(), peer,
                local == null ? Collections.<Certificate>emptyList() : java.util.Arrays.asList(local));
    }

    public List<Certificate> peerCertificates() {
        return this.peerCertificates;
    }
}
