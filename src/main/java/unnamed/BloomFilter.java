package unnamed;

/** The filter that a BloomFilterInfo holds and compares; no file queries it, so it declares no members. */
public final class BloomFilter {
}
