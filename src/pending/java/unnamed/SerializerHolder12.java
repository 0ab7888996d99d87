package unnamed;

public final class SerializerHolder12 {
    /**
     * Always returns the one shared HolderSerializer instance.
     */
    public final Dispatcher2 serializer() {
        return HolderSerializer.INSTANCE;
    }
}
