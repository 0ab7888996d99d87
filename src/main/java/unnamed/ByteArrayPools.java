package unnamed;

/**
 * The shared byte buffer pool of the JSON stream writers.
 */
public final class ByteArrayPools {
    public static final ByteArrayPool INSTANCE = new ByteArrayPool();

    private ByteArrayPools() {
    }
}
