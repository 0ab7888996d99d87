package unnamed;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

/**
 * A server reached through an HTTP CONNECT proxy: address is the proxy, proxyHost the server the
 * tunnel leads to, and proxyType and proxyAuth the user name and password the proxy asks for
 * (null for none).
 */
public final class ProxiedAddress extends SocketAddress {
    public final SocketAddress address;
    public final InetSocketAddress proxyHost;
    public final String proxyType;
    public final String proxyAuth;

    public ProxiedAddress(SocketAddress address, InetSocketAddress proxyHost, String proxyType, String proxyAuth) {
        NullChecks.checkNotNull(address, "proxyAddress");
        NullChecks.checkNotNull(proxyHost, "targetAddress");
        // The proxy must be resolved: the transport connects to it directly.
        if (address instanceof InetSocketAddress) {
            Checks.checkArgument("The proxy address " + address + " is not resolved", !((InetSocketAddress) address).isUnresolved());
        }
        this.address = address;
        this.proxyHost = proxyHost;
        this.proxyType = proxyType;
        this.proxyAuth = proxyAuth;
    }

    @Override
    public final String toString() {
        return "ProxiedAddress{proxyAddr=" + this.address + ", targetAddr=" + this.proxyHost + ", hasPassword=" + (this.proxyAuth != null) + "}";
    }
}
