package unnamed;

public final class SerializerProvider14 {
    public final ValueSerializer serializer() {
        return MaxKeySerializer.INSTANCE;
    }
}
