package unnamed;

import java.util.Iterator;

/**
 * The groups of a table from start up to end, each step skipping a whole group with its children.
 * Read-only: remove always throws UnsupportedOperationException.
 */
public final class RowIterator implements Iterator, ChunkedList {
    public final TableData table;
    public final int end;
    public final int version;
    public int index;

    public RowIterator(TableData table, int start, int end) {
        this.table = table;
        this.end = end;
        this.index = start;
        this.version = table.version;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.end;
    }

    @Override
    public final Object next() {
        TableData table = this.table;
        if (table.version != this.version) {
            SlotTableUtils.throwConcurrentModification();
        }
        int row = this.index;
        // Slot 3 of a row is the size of its group, children included.
        this.index = row + table.groups[(row * 5) + 3];
        return new RowIterable(table, row, this.version);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
