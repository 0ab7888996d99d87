package unnamed;

import java.util.ConcurrentModificationException;

/**
 * Base of the OpenHashMap iterators (keys, values, entries): position is the next slot,
 * recursionLimit the last returned slot (-1 for none) and sizeLimit the expected modCount.
 */
public abstract class OpenHashMapIterator {
    public int position;
    public int recursionLimit;
    public int sizeLimit;
    public Object source;

    public OpenHashMapIterator(OpenHashMap openHashMap) {
        this.source = openHashMap;
        this.recursionLimit = -1;
        this.sizeLimit = openHashMap.modCount;
        // Skips slots with negative hashes, so hasNext() is correct before the first next().
        advance();
    }

    public void advance() {
        while (true) {
            int i = this.position;
            OpenHashMap openHashMap = (OpenHashMap) this.source;
            if (i < openHashMap.usedSlots && openHashMap.hashes[i] < 0) {
                this.position = i + 1;
            } else {
                return;
            }
        }
    }

    public void checkModCount() {
        if (((OpenHashMap) this.source).modCount != this.sizeLimit) {
            throw new ConcurrentModificationException();
        }
    }

    public boolean hasNext() {
        return this.position < ((OpenHashMap) this.source).usedSlots;
    }

    public void remove() {
        boolean hasCurrent;
        OpenHashMap openHashMap = (OpenHashMap) this.source;
        checkModCount();
        if (this.recursionLimit != -1) {
            hasCurrent = true;
        } else {
            hasCurrent = false;
        }
        if (hasCurrent) {
            openHashMap.ensureOwnership();
            openHashMap.removeAt(this.recursionLimit);
            // Clearing the current slot makes a second remove() without next() fail. Resyncing
            // modCount accepts this iterator's own change.
            this.recursionLimit = -1;
            this.sizeLimit = openHashMap.modCount;
            return;
        }
        Preconditions.throwIllegalState("Call next() before removing element from the iterator.");
    }
}
