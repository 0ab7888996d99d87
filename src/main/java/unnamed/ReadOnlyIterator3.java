/*
 * Read-only iterator over a TableData that records the source's size when it is created. It also
 * keeps a kind, a callback and an index, and it refuses any removal.
 */
package unnamed;

import java.util.Iterator;

public final class ReadOnlyIterator3 implements Iterator, ChunkedList {
    public final int kind;
    public final LocalDensityKey callback;
    public final int expectedCount;
    public final TableData source;
    public int index;

    public ReadOnlyIterator3(TableData source, int kind, Rule rule, LocalDensityKey callback) {
        this.source = source;
        this.kind = kind;
        this.callback = callback;
        // Records source.size as it stands at construction; later changes to the source do not
        // update it.
        this.expectedCount = source.size;
    }

    @Override
    public final boolean hasNext() {
        throw null;
    }

    @Override
    public final Object next() {
        throw null;
    }

    @Override
    public final void remove() {
        // remove always throws, so this iterator can never change the source.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
