package unnamed;

public final class SerializerHolder3
{
    /**
     * Returns the same shared instance on every call.
     */
    public final KSerializer serializer()
    {
        return EncoderDecoderSerializer.INSTANCE;
    }
}
