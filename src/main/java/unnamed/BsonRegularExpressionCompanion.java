package unnamed;

public final class BsonRegularExpressionCompanion {
    /**
     * Always returns the shared SelectionSerializer instance, never a new one.
     */
    public final Dispatcher2 serializer() {
        return SelectionSerializer.INSTANCE;
    }
}
