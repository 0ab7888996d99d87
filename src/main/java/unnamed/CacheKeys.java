/*
 * Holds one static BooleanFlag, defaulting to false, in the token store's domain.
 */
package unnamed;

public final class CacheKeys {
    public static final BooleanFlag cacheKey = new BooleanFlag("45767976", (ErrorDomain) ServerTokenProvider.TOKEN_STORE.domain, false);
}
