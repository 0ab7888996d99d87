package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates a LongProgression: hasNext tells whether nextLong has a value left. */
public final class CollectionSizeInfo implements Iterator<Long> {
    public final long step;
    public final long finalElement;
    public boolean hasNext;
    public long next;

    public CollectionSizeInfo(long first, long last, long step) {
        this.step = step;
        this.finalElement = last;
        this.hasNext = step > 0 ? first <= last : first >= last;
        this.next = this.hasNext ? first : last;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    public final long nextLong() {
        long value = this.next;
        if (value == this.finalElement) {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
        } else {
            this.next += this.step;
        }
        return value;
    }

    @Override
    public final Long next() {
        return nextLong();
    }
}
