package unnamed;

import java.io.ByteArrayOutputStream;
import java.security.Provider;
import java.util.List;
import java.util.logging.Logger;

import javax.net.ssl.SSLSocket;

/**
 * The TLS platform a socket adapter runs on: its security provider, and the ALPN hooks, which on
 * this base do nothing (no protocol is negotiated, so none is selected).
 */
public abstract class AdapterBase {
    public static final Logger logger = Logger.getLogger(AdapterBase.class.getName());

    public final Provider provider;

    public AdapterBase(Provider provider) {
        this.provider = provider;
    }

    public final Provider getProvider() {
        return this.provider;
    }

    /** The negotiated ALPN protocol of the socket; none without ALPN support. */
    public String getAlpnSelectedProtocol(SSLSocket socket) {
        return null;
    }

    /** Sets the hostname and ALPN protocols on the socket; nothing to set without ALPN support. */
    public void setProtocols(SSLSocket socket, String hostname, List protocols) {
    }

    /** Releases what the ALPN hooks kept for the socket once its handshake is over; nothing on this base. */
    public void afterHandshake(SSLSocket socket) {
    }

    public abstract int getPriority();

    /**
     * The ALPN wire form of the protocols: each name as its length byte then its bytes, in order;
     * http/1.0 has no ALPN name and is left out.
     */
    public static byte[] encodeProtocolList(List protocols) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Object protocol : protocols) {
            String name = String.valueOf(protocol);
            if (name.equals("http/1.0")) {
                continue;
            }
            byte[] bytes = name.getBytes(java.nio.charset.StandardCharsets.UTF_8);
            out.write(bytes.length);
            out.write(bytes, 0, bytes.length);
        }
        return out.toByteArray();
    }
}
