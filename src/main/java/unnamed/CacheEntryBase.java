package unnamed;

/**
 * Base of small immutable holders (a long, a timestamp with an expiry flag, a shared default).
 */
public abstract class CacheEntryBase {
}
