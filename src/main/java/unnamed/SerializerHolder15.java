/*
 * Supplies the shared SerializerObject singleton as its serializer on every call.
 */
package unnamed;

public final class SerializerHolder15 {
    public final Dispatcher2 serializer() {
        return SerializerObject.INSTANCE;
    }
}
