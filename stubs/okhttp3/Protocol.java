// Stand-in for okhttp3.Protocol (okhttp 5.5.1; the okhttp family is stood in): the protocols a client can
// speak, by their ALPN names.
package okhttp3;

import java.io.IOException;

public enum Protocol {
    HTTP_1_0("http/1.0"),
    HTTP_1_1("http/1.1"),
    SPDY_3("spdy/3.1"),
    HTTP_2("h2"),
    H2_PRIOR_KNOWLEDGE("h2_prior_knowledge"),
    QUIC("quic"),
    HTTP_3("h3");

    public final String protocolName;

    Protocol(String protocol) {
        this.protocolName = protocol;
    }

    @Override
    public String toString() {
        return this.protocolName;
    }

    public static Protocol get(String protocol) throws IOException {
        for (Protocol p : values()) {
            if (p.protocolName.equals(protocol) || (p == HTTP_3 && protocol.startsWith("h3"))) {
                return p;
            }
        }
        throw new IOException("Unexpected protocol: " + protocol);
    }
}
