package unnamed;

/**
 * The shared char buffer pool of the JSON stream writers.
 */
public final class CharArrayPools {
    public static final CharArrayPool INSTANCE = new CharArrayPool();

    private CharArrayPools() {
    }
}
