/*
 * Returns the shared IntSerializer2 instance as its serializer on every call.
 */
package unnamed;

public final class SerializerProvider12 {
    public final Dispatcher2 serializer() {
        return IntSerializer2.INSTANCE;
    }
}
