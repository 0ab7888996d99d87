package unnamed;

/**
 * The two parts the decode-job pool builds each DecodeJob from: first the disk cache provider,
 * second the pool a finished job is handed back to.
 */
public final class DependencyPair {
    public final Object first;
    public final Object second;

    public DependencyPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
