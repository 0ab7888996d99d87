/*
 * serializer returns the shared SerializerObject.INSTANCE on every call.
 */
package unnamed;

public final class SerializerHolder23 {
    public final Dispatcher2 serializer() {
        return SerializerObject.INSTANCE;
    }
}
