package unnamed;

/**
 * Key of a page source: a KMZ file, or a list of pages.
 */
public sealed interface CacheKey2 permits KmzFileKey, ListRequest {
}
