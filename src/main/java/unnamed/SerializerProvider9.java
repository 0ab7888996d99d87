package unnamed;

/** Supplies the serializer of BsonUndefinedJson. */
public final class SerializerProvider9 {
    /** Always the shared UndefinedSerializer; nothing is created per call. */
    public final Dispatcher2 serializer() {
        return UndefinedSerializer.INSTANCE;
    }
}
