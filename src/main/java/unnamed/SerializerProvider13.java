/*
 * Returns the shared CacheStateSerializer instance on every serializer() call.
 */
package unnamed;

public final class SerializerProvider13 {
    public Dispatcher2 serializer() {
        return CacheStateSerializer.INSTANCE;
    }
}
