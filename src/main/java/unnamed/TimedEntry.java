package unnamed;

/**
 * Mutable holder pairing a timestamp with a DelaySpec target, which start at zero and null.
 */
public final class TimedEntry extends CollectionUtils3 {
    public long timestamp;
    public DelaySpec target;
    /** Where the entry stands in its TypedBuffer heap; -1 while in none. */
    public int heapIndex = -1;
}
