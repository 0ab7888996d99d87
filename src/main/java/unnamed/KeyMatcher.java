package unnamed;

/**
 * Comparison of keys packed as longs.
 */
public abstract class KeyMatcher {
    public static final int DEFAULT_MASK = 0;

    public static boolean matches(long key, long other) {
        return key == other;
    }
}
