// Stand-in for okhttp3.CertificatePinner (okhttp 5.5.1; the okhttp family is stood in): pins of hostnames to
// public key hashes, checked against the cleaned certificate chain. The code reads the chain cleaner field.
package okhttp3;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.internal.tls.CertificateChainCleaner;

public final class CertificatePinner {
    public static final CertificatePinner DEFAULT = new CertificatePinner(Collections.<String, List<String>>emptyMap(), null);

    // hostname -> "sha256/<base64>" pins
    public final Map<String, List<String>> pins;
    public final CertificateChainCleaner certificateChainCleaner;

    public CertificatePinner(Map<String, List<String>> pins, CertificateChainCleaner certificateChainCleaner) {
        this.pins = pins;
        this.certificateChainCleaner = certificateChainCleaner;
    }

    // Passes when the host has no pins or one of the chain's public keys matches a pin.
    public void check(String hostname, List<Certificate> peerCertificates) throws SSLPeerUnverifiedException {
        List<String> hostPins = this.pins.get(hostname);
        if (hostPins == null || hostPins.isEmpty()) {
            return;
        }
        List<Certificate> chain = this.certificateChainCleaner != null
                ? this.certificateChainCleaner.clean(peerCertificates, hostname) : peerCertificates;
        for (Certificate certificate : chain) {
            String pin = "sha256/" + sha256(((X509Certificate) certificate).getPublicKey().getEncoded());
            if (hostPins.contains(pin)) {
                return;
            }
        }
        throw new SSLPeerUnverifiedException("Certificate pinning failure for " + hostname);
    }

    private static String sha256(byte[] bytes) {
        try {
            return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        }
    }
}
