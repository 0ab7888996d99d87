package unnamed;

public final class SerializerHolder {
    /**
     * Always returns the one shared EncoderSerializer5 instance, never a new serializer.
     */
    public final Dispatcher2 serializer() {
        return EncoderSerializer5.INSTANCE;
    }
}
