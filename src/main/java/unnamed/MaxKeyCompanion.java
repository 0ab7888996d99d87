package unnamed;

/** MaxKey's companion object: its generated serializer. */
public final class MaxKeyCompanion {
    public final Dispatcher2 serializer() {
        return MaxKeySerializer.INSTANCE;
    }
}
