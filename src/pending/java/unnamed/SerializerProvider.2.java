package unnamed;

public final class SerializerProvider {

    /**
     * Always returns the shared EncoderSerializer instance, never a new one.
     */
    public final ValueSerializer serializer() {
        return EncoderSerializer.INSTANCE;
    }
}
