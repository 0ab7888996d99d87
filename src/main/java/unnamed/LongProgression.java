package unnamed;

import java.util.Iterator;

/**
 * The longs from first towards last by step (positive step: up to last, negative: down to
 * it). last is adjusted to the last value actually reached.
 */
public class LongProgression implements Iterable<Long> {
    public final long first;
    public final long last;
    public final long step;

    public LongProgression(long start, long endInclusive, long step) {
        if (step == 0L) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        if (step == Long.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Long.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = start;
        this.last = lastElement(start, endInclusive, step);
        this.step = step;
    }

    // The last value of start, start + step, ... that does not pass end.
    private static long lastElement(long start, long end, long step) {
        if (step > 0) {
            return start >= end ? end : end - Math.floorMod(Math.floorMod(end, step) - Math.floorMod(start, step), step);
        }
        return start <= end ? end : end + Math.floorMod(Math.floorMod(start, -step) - Math.floorMod(end, -step), -step);
    }

    public boolean isEmpty() {
        return this.step > 0 ? this.first > this.last : this.first < this.last;
    }

    @Override
    public final Iterator<Long> iterator() {
        return new CollectionSizeInfo(this.first, this.last, this.step);
    }
}
