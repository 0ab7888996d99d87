/*
 * Negotiates ALPN on TLS sockets through two reflected methods passed in at construction. One
 * method writes the offered protocol names into the socket's SSLParameters. The other reads back
 * the protocol the peer chose, which is only known once the handshake has run. Reflection failures
 * from either call go to DispatchHelper.throwUnchecked.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.Provider;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

public final class AlpnSupportedPlatform extends AdapterBase {
    public final Method getApplicationProtocol;
    public final Method setApplicationProtocols;

    public AlpnSupportedPlatform(Provider provider, Method setApplicationProtocols, Method getApplicationProtocol) {
        super(provider);
        this.setApplicationProtocols = setApplicationProtocols;
        this.getApplicationProtocol = getApplicationProtocol;
    }

    @Override
    public final int getPriority() {
        return 1;
    }

    @Override
    public final String getAlpnSelectedProtocol(SSLSocket sslSocket) {
        try {
            return (String) this.getApplicationProtocol.invoke(sslSocket, new Object[0]);
        } catch (IllegalAccessException e) {
            DispatchHelper.throwUnchecked(e);
            return null;
        } catch (InvocationTargetException e2) {
            DispatchHelper.throwUnchecked(e2);
            return null;
        }
    }

    @Override
    public final void setProtocols(SSLSocket sslSocket, String hostName, List protocols) {
        // getSSLParameters hands back a separate object, so the protocol list takes effect only
        // when the parameters are set back on the socket at the end.
        SSLParameters sslParameters = sslSocket.getSSLParameters();
        ArrayList protocolNames = new ArrayList<>(protocols.size());
        for (Protocol protocol : (List<Protocol>) protocols) {
            // HTTP/1.0 is never offered, so a list of [HTTP_1_0, HTTP_2, HTTP_1_1] becomes the
            // names ["h2", "http/1.1"], keeping the order the caller gave.
            if (protocol == Protocol.HTTP_1_0) {
                continue;
            }
            protocolNames.add(protocol.protocolName);
        }
        try {
            // The names go in as a single String[] argument. If this call fails, the early returns
            // skip writing the parameters back.
            this.setApplicationProtocols.invoke(sslParameters, new Object[]{protocolNames.toArray(new String[protocolNames.size()])});
        } catch (IllegalAccessException e) {
            DispatchHelper.throwUnchecked(e);
            return;
        } catch (InvocationTargetException e2) {
            DispatchHelper.throwUnchecked(e2);
            return;
        }
        sslSocket.setSSLParameters(sslParameters);
    }
}
