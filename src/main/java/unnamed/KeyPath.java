package unnamed;

/**
 * The path half of a PairKey; the key hashes its path string.
 */
public final class KeyPath {
    public final String path;

    public KeyPath(String path) {
        this.path = path;
    }
}
