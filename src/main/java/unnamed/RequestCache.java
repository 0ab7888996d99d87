package unnamed;

/**
 * The response cache that a CachedRequestTask is built with.
 */
public interface RequestCache {
}
