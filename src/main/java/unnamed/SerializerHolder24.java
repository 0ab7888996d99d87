package unnamed;

public final class SerializerHolder24 {

    public final Dispatcher2 serializer() {
        // Always returns the same shared BsonValueDataSerializer instance.
        return BsonValueDataSerializer.INSTANCE;
    }
}
