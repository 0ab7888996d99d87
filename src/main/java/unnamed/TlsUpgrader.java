package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Turns a connected socket into a TLS one for HTTP/2: the connection spec's cipher suites and TLS
 * versions (those the socket supports), "h2" asked for by ALPN when the spec uses TLS extensions,
 * and the peer's certificate checked against host.
 */
public final class TlsUpgrader {
    /** The only application protocol the transport speaks. */
    public static final String HTTP_2 = "h2";

    private TlsUpgrader() {
    }

    public static SSLSocket upgrade(SSLSocketFactory sslSocketFactory, Socket socket, String host, int port, ConnectionSpecValues spec) throws IOException {
        ArgumentChecks.checkNotNull(sslSocketFactory, "sslSocketFactory");
        ArgumentChecks.checkNotNull(socket, "socket");
        ArgumentChecks.checkNotNull(spec, "spec");
        SSLSocket sslSocket = (SSLSocket) sslSocketFactory.createSocket(socket, host, port, true);
        String[] suites = intersect((String[]) spec.cipherSuites, sslSocket.getSupportedCipherSuites());
        if (suites.length > 0) {
            sslSocket.setEnabledCipherSuites(suites);
        }
        String[] versions = intersect((String[]) spec.tlsVersions, sslSocket.getSupportedProtocols());
        if (versions.length > 0) {
            sslSocket.setEnabledProtocols(versions);
        }
        if (spec.fallbackEnabled) {
            SSLParameters parameters = sslSocket.getSSLParameters();
            parameters.setApplicationProtocols(new String[]{HTTP_2});
            sslSocket.setSSLParameters(parameters);
        }
        sslSocket.startHandshake();
        if (spec.fallbackEnabled) {
            String negotiated = sslSocket.getApplicationProtocol();
            ArgumentChecks.checkState("Only [h2] is supported, but negotiated protocol is " + negotiated, HTTP_2.equals(negotiated));
        }
        HostnameVerifier verifier = HttpsURLConnection.getDefaultHostnameVerifier();
        String canonicalHost = host.startsWith("[") && host.endsWith("]") ? host.substring(1, host.length() - 1) : host;
        if (!verifier.verify(canonicalHost, sslSocket.getSession())) {
            throw new SSLPeerUnverifiedException("Cannot verify hostname: " + host);
        }
        return sslSocket;
    }

    /** The names of wanted that available also holds, in wanted's order; null wants all. */
    public static String[] intersect(String[] wanted, String[] available) {
        if (wanted == null) {
            return available;
        }
        List availableList = Arrays.asList(available);
        ArrayList result = new ArrayList();
        for (String name : wanted) {
            if (availableList.contains(name)) {
                result.add(name);
            }
        }
        return (String[]) result.toArray(new String[0]);
    }
}
