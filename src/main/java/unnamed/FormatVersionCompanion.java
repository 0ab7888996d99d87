package unnamed;

public final class FormatVersionCompanion {
    /**
     * Returns the shared FormatVersion serializer, so no new one is made per call.
     */
    public final Dispatcher2 serializer() {
        return FormatVersionCodec.INSTANCE;
    }
}
