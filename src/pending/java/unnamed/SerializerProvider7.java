/*
 * Returns the shared SerializerHolder.INSTANCE dispatcher on every serializer call.
 */
package unnamed;

public final class SerializerProvider7 {
    public final Dispatcher2 serializer() {
        return SerializerHolder.INSTANCE;
    }
}
