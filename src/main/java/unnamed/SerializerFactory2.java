/*
 * Factory whose serializer() always returns the shared Int64Serializer instance.
 */
package unnamed;

public final class SerializerFactory2 {
    public final Dispatcher2 serializer() {
        return Int64Serializer.INSTANCE;
    }
}
