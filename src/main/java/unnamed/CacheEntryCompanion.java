package unnamed;

public final class CacheEntryCompanion {
    /**
     * Returns the shared CacheEntry serializer, so no new one is made per call.
     */
    public final Dispatcher2 serializer() {
        return CacheEntryCodec.INSTANCE;
    }
}
