package unnamed;

public final class SerializerHolder24 {

    public final TypeSerializer serializer() {
        // Always returns the same shared Serializer24 instance.
        return Serializer24.INSTANCE;
    }
}
