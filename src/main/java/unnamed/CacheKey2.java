package unnamed;

/**
 * Key of a page source: a KMZ file, or a list of pages.
 */
public interface CacheKey2 {
}
