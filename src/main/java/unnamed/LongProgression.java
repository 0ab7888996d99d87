package unnamed;

import java.util.Iterator;

/**
 * The longs from switch_ towards throws_ by step (positive step: up to throws_, negative: down to
 * it). throws_ is adjusted to the last value actually reached.
 */
public class LongProgression implements Iterable<Long> {
    public final long switch_;
    public final long throws_;
    public final long step;

    public LongProgression(long start, long endInclusive, long step) {
        if (step == 0L) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        if (step == Long.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Long.MIN_VALUE to avoid overflow on negation.");
        }
        this.switch_ = start;
        this.throws_ = lastElement(start, endInclusive, step);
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
        return this.step > 0 ? this.switch_ > this.throws_ : this.switch_ < this.throws_;
    }

    @Override
    public final Iterator<Long> iterator() {
        return new CollectionSizeInfo(this.switch_, this.throws_, this.step);
    }
}
