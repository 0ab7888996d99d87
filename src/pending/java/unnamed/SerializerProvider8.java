/*
 * Hands out the shared ValueSerializerImpl instance typed as a Dispatcher2.
 */
package unnamed;

public final class SerializerProvider8 {
    public final Dispatcher2 serializer() {
        return ValueSerializerImpl.INSTANCE;
    }
}
