package unnamed;

import java.io.IOException;
import java.net.Authenticator;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.PasswordAuthentication;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Finds the HTTP proxy the system's ProxySelector names for a server, with the credentials the
 * default Authenticator gives for it; null when the server is reached directly.
 */
public final class ProxyDetector {
    public static final Logger logger = Logger.getLogger(ProxyDetector.class.getName());

    public final ProxiedAddress detectProxy(InetSocketAddress targetAddress) throws IOException {
        ProxySelector proxySelector = ProxySelector.getDefault();
        if (proxySelector == null) {
            return null;
        }
        URI uri;
        String host = targetAddress.getHostString();
        try {
            uri = new URI("https", null, host, targetAddress.getPort(), null, null, null);
        } catch (URISyntaxException e) {
            logger.log(Level.WARNING, "Failed to construct URI for proxy lookup, proceeding without proxy", e);
            return null;
        }
        List<Proxy> proxies = proxySelector.select(uri);
        if (proxies.size() > 1) {
            logger.warning("More than 1 proxy detected, gRPC will select the first one");
        }
        Proxy proxy = proxies.get(0);
        if (proxy.type() == Proxy.Type.DIRECT) {
            return null;
        }
        InetSocketAddress proxyAddress = (InetSocketAddress) proxy.address();
        PasswordAuthentication auth = Authenticator.requestPasswordAuthentication(
                proxyAddress.getHostString(), proxyAddress.getAddress(), proxyAddress.getPort(), "https",
                "", null, uri.toURL(), Authenticator.RequestorType.PROXY);
        // An unresolved proxy is resolved here, so the transport can connect to it.
        InetSocketAddress resolvedProxyAddress = proxyAddress.isUnresolved()
                ? new InetSocketAddress(InetAddress.getByName(proxyAddress.getHostName()), proxyAddress.getPort())
                : proxyAddress;
        if (auth == null) {
            return new ProxiedAddress(resolvedProxyAddress, targetAddress, null, null);
        }
        return new ProxiedAddress(resolvedProxyAddress, targetAddress, auth.getUserName(), new String(auth.getPassword()));
    }
}
