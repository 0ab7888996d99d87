/*
 * Returns the shared EncoderSerializer.INSTANCE on every call.
 */
package unnamed;

public final class SerializerAccess2 {
    public final Dispatcher2 serializer() {
        return EncoderSerializer.INSTANCE;
    }
}
