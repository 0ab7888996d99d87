/*
 * Holder whose serializer() returns SessionSerializer.INSTANCE.
 */
package unnamed;

public final class SerializerHolder17 {

	public final Dispatcher2 serializer() {
		return SessionSerializer.INSTANCE;
	}

	public SerializerHolder17() {
	}
}
