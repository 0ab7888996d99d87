/*
 * Connector that hands connecting and closing to a SocketTransportFactory. It wraps each
 * connection in a CompositeTokenSource that also gets this connector and the key's name.
 */
package unnamed;

import java.net.SocketAddress;

public final class SocketConnector implements SocketConnector2
{
	@Override
	public final void close()
	{
		factory.close();
	}
	public final SocketTransportFactory factory;
	@Override
	public final AttributesProvider connect(final SocketAddress address, final CompositeKey2 key, final CoroutineBuilders context)
	{
		// The factory's connect runs before key.name is read, because Java evaluates arguments
		// from left to right.
		return new CompositeTokenSource(this, factory.connect(address, key, context), key.name);
	}
	public SocketConnector(SocketTransportFactory factory, final BoundedExecutor executor) {
		this.factory=factory;
	}
}
