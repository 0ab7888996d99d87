/*
 * Always returns the shared TimestampValueSerializer instance as a Dispatcher2.
 */
package unnamed;

public final class SerializerProvider2 {
	public Dispatcher2 serializer() {
		return TimestampValueSerializer.INSTANCE;
	}
}
