/*
 * Exposes a SocketConnection through getParams.
 */
package unnamed;

public interface ProviderHolder4 {
    SocketConnection getParams();
}
