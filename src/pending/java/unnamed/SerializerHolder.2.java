package unnamed;

public final class SerializerHolder {
    /**
     * Always returns the shared UndefinedSerializer instance.
     */
    public final KSerializer serializer() {
        return UndefinedSerializer.INSTANCE;
    }
}
