package unnamed;

/**
 * Content of a lazy layout given as intervals of items; each interval's value says how to key and
 * draw its items.
 */
public abstract class IntervalContent {
    public abstract Logger2 getIntervals();

    /** Number of items in all intervals. */
    public final int getItemCount() {
        return getIntervals().intervalsSize;
    }
}
