package unnamed;

public final class CacheKeys {
    /**
     * A single shared flag, created when the class loads, with default false.
     */
    public static final BooleanFlag cacheKey = ServerTokenProvider.TOKEN_STORE.create("45767976", false);
}
