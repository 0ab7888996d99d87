// Stand-in for okhttp3.internal.tls.CertificateChainCleaner (okhttp 5.5.1; the okhttp family is stood in):
// turns the chain that a server presented into the chain from its certificate to a trusted root, dropping
// certificates that do not belong.
package okhttp3.internal.tls;

import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public class CertificateChainCleaner {
    private static final int MAX_SIGNERS = 9;

    private final X509TrustManager trustManager;

    public CertificateChainCleaner(X509TrustManager trustManager) {
        this.trustManager = trustManager;
    }

    public static CertificateChainCleaner get(X509TrustManager trustManager) {
        return new CertificateChainCleaner(trustManager);
    }

    public List<Certificate> clean(List<Certificate> chain, String hostname) throws SSLPeerUnverifiedException {
        List<Certificate> queue = new ArrayList<>(chain);
        List<Certificate> result = new ArrayList<>();
        if (queue.isEmpty()) {
            throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed the empty chain for " + hostname);
        }
        result.add(queue.remove(0));
        boolean foundTrustedCertificate = false;
        for (int c = 0; c < MAX_SIGNERS; c++) {
            X509Certificate toVerify = (X509Certificate) result.get(result.size() - 1);
            X509Certificate trustedCert = findTrustedIssuer(toVerify);
            if (trustedCert != null) {
                if (result.size() > 1 || !toVerify.equals(trustedCert)) {
                    result.add(trustedCert);
                }
                if (verifySignature(trustedCert, trustedCert)) {
                    return result;
                }
                foundTrustedCertificate = true;
                continue;
            }
            boolean advanced = false;
            for (Iterator<Certificate> i = queue.iterator(); i.hasNext(); ) {
                X509Certificate signingCert = (X509Certificate) i.next();
                if (verifySignature(toVerify, signingCert)) {
                    i.remove();
                    result.add(signingCert);
                    advanced = true;
                    break;
                }
            }
            if (!advanced) {
                if (foundTrustedCertificate) {
                    return result;
                }
                throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify);
            }
        }
        throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
    }

    private X509Certificate findTrustedIssuer(X509Certificate cert) {
        for (X509Certificate trusted : this.trustManager.getAcceptedIssuers()) {
            if (trusted.getSubjectX500Principal().equals(cert.getIssuerX500Principal()) && verifySignature(cert, trusted)) {
                return trusted;
            }
        }
        return null;
    }

    private static boolean verifySignature(X509Certificate toVerify, X509Certificate signingCert) {
        if (!toVerify.getIssuerX500Principal().equals(signingCert.getSubjectX500Principal())) {
            return false;
        }
        try {
            toVerify.verify(signingCert.getPublicKey());
            return true;
        } catch (GeneralSecurityException e) {
            return false;
        }
    }
}
