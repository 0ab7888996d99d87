package unnamed;

public final class SerializerCompanion3 {
    /**
     * Always returns the same shared instance.
     */
    public final ValueSerializer serializer() {
        return StructuredFormattingSerializer.INSTANCE;
    }
}
