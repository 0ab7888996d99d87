/*
 * Hands out the shared DoubleValueSerializer instance as a Dispatcher2 on every call.
 */
package unnamed;

public final class DoubleValueSerializerProvider {
    public final Dispatcher2 serializer() {
        return DoubleValueSerializer.INSTANCE;
    }
}
