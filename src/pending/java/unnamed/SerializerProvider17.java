/*
 * Hands out the shared SerializerHolder instance as its serializer and keeps no state.
 */
package unnamed;

public final class SerializerProvider17 {
    public SerializerProvider17() {
    }

    public final Dispatcher2 serializer() {
        return SerializerHolder.INSTANCE;
    }
}
