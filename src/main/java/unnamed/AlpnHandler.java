package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Answers the calls of the Jetty ALPN client and server provider interfaces for one socket and
 * records how the negotiation ended.
 */
public final class AlpnHandler implements InvocationHandler {
    public final List protocols;
    public boolean unsupported;
    public String selectedProtocol;

    public AlpnHandler(List protocols) {
        this.protocols = protocols;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String name = method.getName();
        Class returnType = method.getReturnType();
        if (args == null) {
            args = new Object[0];
        }
        if (name.equals("supports") && returnType == boolean.class) {
            return Boolean.TRUE;
        }
        if (name.equals("unsupported") && returnType == void.class) {
            this.unsupported = true;
            return null;
        }
        if (name.equals("protocols") && args.length == 0) {
            return this.protocols;
        }
        if ((name.equals("selectProtocol") || name.equals("select")) && returnType == String.class
                && args.length == 1 && args[0] instanceof List) {
            // The server side picks the first peer protocol that is also ours, else our first.
            for (Object protocol : (List) args[0]) {
                if (this.protocols.contains(protocol)) {
                    this.selectedProtocol = (String) protocol;
                    return this.selectedProtocol;
                }
            }
            this.selectedProtocol = (String) this.protocols.get(0);
            return this.selectedProtocol;
        }
        if ((name.equals("protocolSelected") || name.equals("selected")) && args.length == 1) {
            this.selectedProtocol = (String) args[0];
            return null;
        }
        return method.invoke(this, args);
    }
}
