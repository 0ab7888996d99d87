package unnamed;

public final class SerializerHolder12 {
    /**
     * Always returns the one shared BsonValueSerializer instance.
     */
    public final Dispatcher2 serializer() {
        return BsonValueSerializer.INSTANCE;
    }
}
