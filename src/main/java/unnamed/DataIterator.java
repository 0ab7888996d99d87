/*
 * One iterator walks five kinds of source, chosen by kind. Kind 0 counts a BitRange downward.
 * Kinds 1 and 3 walk a PackedListView or ArrayView as a window over an element array. The other
 * kinds walk a ViewSet whose backing list maps each position through an order array to an entry.
 * index is the only mutable state: hasNext compares it with the current bound, and next reads at
 * it and then moves it.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * Iterator shared by several collection views; {@code kind} selects which
 * view {@code source} is and how it is walked.
 */
public final class DataIterator implements Iterator {
    /**
     * Set once at construction: 0 for a BitRange source, otherwise the byte passed in; any value
     * above 3 falls into the default branches.
     */
    public final byte kind;
    public final Iterable source;
    /**
     * For kind 0 this counts down to -1; for every other kind it counts up from 0 as a position
     * relative to the start of the view.
     */
    public int index;

    public DataIterator(BitRange shape) {
        kind = 0;
        this.source = shape;
        // Starting at exponent - 1 makes hasNext true exactly exponent times; with exponent 3 the
        // indices run 2, 1, 0, and then -1 ends the walk. An exponent of 0 or less gives an empty
        // walk.
        index = shape.exponent - 1;
    }

    private final void doNothing() {
    }

    @Override
    public final boolean hasNext() {
        byte kind = this.kind;
        Iterable source = this.source;
        switch (kind) {
            case 0:
                return this.index >= 0;
            case 1:
                {
                    int index = this.index;
                    PackedListView view = (PackedListView) source;
                    // The bound is the window length, size() minus offset(), so index stays
                    // relative to the window start.
                    return index < view.size() - view.offset();
                }
            case 2:
                {
                    SortedMetadataList list = (SortedMetadataList) ((ViewSet) source).backing;
                    return this.index < list.size;
                }
            case 3:
                {
                    int index = this.index;
                    ArrayView view = (ArrayView) source;
                    // Same window rule as kind 1, with the length taken as end() minus start().
                    return index < view.end() - view.start();
                }
            default:
                {
                    AbstractPackedListView list = (AbstractPackedListView) ((ViewSet) source).backing;
                    return this.index < list.count;
                }
        }
    }

    @Override
    public final Object next() {
        byte kind = this.kind;
        Object value = null;
        Iterable source = this.source;
        switch (kind) {
            case 0:
                {
                    int index = this.index;
                    // Kind 0 returns a new factory on every call and moves index down by one; it
                    // checks no bound here, so callers depend on hasNext.
                    InAppMessageFactory factory = new InAppMessageFactory(0);
                    Math.pow(2.0, index);
                    this.index--;
                    return factory;
                }
            case 1:
                {
                    int index = this.index;
                    PackedListView view = (PackedListView) source;
                    if (index < view.size() - view.offset()) {
                        ElementStore store = view.list;
                        // The absolute slot adds the window offset: with offset 4 and index 2,
                        // this reads elements[6].
                        int position = view.offset() + index;
                        index++;
                        value = store.elements[position];
                        this.index = index;
                    } else {
                        // Past the window end this throws instead of reading outside the view.
                        FirestoreErrorMapper.throwNoSuchElement();
                    }
                    return value;
                }
            case 2:
                {
                    SortedMetadataList list = (SortedMetadataList) ((ViewSet) source).backing;
                    // Masking with 0x1f keeps the low five bits of the order entry, so 0x25
                    // selects entry 5; the post-increment reads the current position and then
                    // advances.
                    return list.getEntry(list.indexMap[this.index++] & 0x1f);
                }
            case 3:
                {
                    int index = this.index;
                    ArrayView view = (ArrayView) source;
                    if (index < view.end() - view.start()) {
                        value = view.list.elements[view.start() + index];
                        index++;
                        this.index = index;
                    } else {
                        FirestoreErrorMapper.throwNoSuchElement();
                    }
                    return value;
                }
            default:
                {
                    // Reads the current position and then advances; this branch does no bound
                    // check of its own.
                    int position = this.index++;
                    AbstractPackedListView list = (AbstractPackedListView) ((ViewSet) source).backing;
                    return list.entryAt(list.order[position] & 0x1f);
                }
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            case 0:
                return;
            case 1:
                throw new UnsupportedOperationException();
            case 2:
                throw new UnsupportedOperationException();
            case 3:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Used for kinds 1 to 4. The byte must match the source's runtime type, because hasNext and
     * next cast source (or its backing) according to kind and throw ClassCastException on a
     * mismatch.
     */
    public DataIterator(AbstractSet abstractSet, byte by) {
        this.kind = by;
        this.source = abstractSet;
        this.index = 0;
    }
}
