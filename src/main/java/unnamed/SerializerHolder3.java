/*
 * Hands out the shared EncoderDecoderSerializer instance and keeps no state of its own.
 */
package unnamed;

public final class SerializerHolder3
{
    public final Dispatcher2 serializer()
    {
        return EncoderDecoderSerializer.INSTANCE;
    }
}
