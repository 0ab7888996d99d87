package unnamed;

public final class BsonValueJsonCompanion {
    /**
     * Returns the shared BsonValueJson serializer, so no new one is made per call.
     */
    public final Dispatcher2 serializer() {
        return Decimal128JsonSerializer.INSTANCE;
    }
}
