/*
 * Returns the shared MapSerializer instance on every serializer call.
 */
package unnamed;

public final class SerializerProvider4 {
    public final Dispatcher2 serializer() {
        return MapSerializer.INSTANCE;
    }
}
