/*
 * Drives ALPN negotiation on an SSLSocket through three static methods reached by reflection.
 * setProtocols stores a dynamic proxy that carries the offered protocol names.
 * getAlpnSelectedProtocol later reads the outcome back from that proxy's AlpnHandler, and
 * afterHandshake removes the socket's entry. The read casts the invocation handler to AlpnHandler,
 * so it works only on a socket whose stored object came from setProtocols.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.Provider;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

public final class JettyAlpnPlatform extends AdapterBase {
    public final Method setAlpnProtocols;
    public final Method getAlpnSelected;
    public final Method removeMethod;
    public final Class clientProviderClass;
    public final Class serverProviderClass;

    public JettyAlpnPlatform(Method method, Method method2, Method method3, Class cls, Class cls2, Provider provider) {
        super(provider);
        this.setAlpnProtocols = method;
        this.getAlpnSelected = method2;
        this.removeMethod = method3;
        this.clientProviderClass = cls;
        this.serverProviderClass = cls2;
    }

    @Override
    public final String getAlpnSelectedProtocol(SSLSocket sSLSocket) {
        try {
            // The selected object is the proxy installed by setProtocols, and its handler records
            // the negotiation outcome.
            AlpnHandler handler = (AlpnHandler) Proxy.getInvocationHandler(this.getAlpnSelected.invoke(null, sSLSocket));
            boolean unsupported = handler.unsupported;
            // There are three outcomes. If the handler is not flagged unsupported yet holds no
            // selection, the method logs at INFO and returns null. If it is flagged unsupported,
            // it returns null without logging. Otherwise it returns the recorded protocol name.
            if (!unsupported && handler.selectedProtocol == null) {
                logger.log(Level.INFO,
                        "ALPN callback dropped: SPDY and HTTP/2 are disabled. Is alpn-boot on the boot class path?");
                return null;
            }
            if (unsupported) {
                return null;
            }
            return handler.selectedProtocol;
        } catch (InvocationTargetException e) {
            // Failures of the reflective call are rethrown as AssertionError, and the cause is not
            // kept.
            throw new AssertionError();
        } catch (IllegalAccessException e) {
            throw new AssertionError();
        }
    }

    @Override
    public final int getPriority() {
        return 1;
    }

    @Override
    public final void afterHandshake(SSLSocket sSLSocket) {
        try {
            // The receiver is null because the remove method is invoked as a static method.
            this.removeMethod.invoke(null, sSLSocket);
        } catch (IllegalAccessException e) {
            throw new AssertionError();
        } catch (InvocationTargetException e) {
            // An exception thrown inside the remove call is only logged at FINE, so the caller's
            // handshake flow goes on.
            logger.log(Level.FINE, "Failed to remove SSLSocket from Jetty ALPN", (Throwable) e);
        }
    }

    @Override
    public final void setProtocols(SSLSocket sSLSocket, String hostname, List list) {
        // HTTP_1_0 is left out of the offered names, and the other protocols keep list order. For
        // example, [HTTP_1_0, HTTP_1_1, HTTP_2] becomes ["http/1.1", "h2"].
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Protocol protocol = (Protocol) list.get(i);
            if (protocol != Protocol.HTTP_1_0) {
                arrayList.add(protocol.protocolName);
            }
        }
        try {
            Class[] clsArr = {this.clientProviderClass, this.serverProviderClass};
            // The proxy implements both the client and server provider interfaces, loaded through
            // AdapterBase's class loader, and AlpnHandler answers its calls.
            this.setAlpnProtocols.invoke(null, new Object[]{sSLSocket, Proxy.newProxyInstance(AdapterBase.class.getClassLoader(), clsArr, new AlpnHandler(arrayList))});
        } catch (InvocationTargetException e) {
            DispatchHelper.throwUnchecked(e);
        } catch (IllegalAccessException e) {
            DispatchHelper.throwUnchecked(e);
        }
    }
}
