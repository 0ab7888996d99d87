package unnamed;

public final class SerializerProvider {
    /**
     * Always returns the same shared serializer instance.
     */
    public final Dispatcher2 serializer() {
        return MaptilerPlaceSerializer.INSTANCE;
    }
}
