/*
 * Closeable connector that opens a connection to a socket address with a key and a listener.
 */
package unnamed;

import java.io.Closeable;
import java.net.SocketAddress;

public interface SocketConnector2 extends Closeable {
    AttributesProvider connect(SocketAddress address, CompositeKey2 key, CoroutineBuilders listener);
}
