/*
 * Iterable over a range of rows in a TableData, tied to the table version seen at creation.
 * Iterating an instance made before the table changed throws a concurrent-modification error
 * instead of reading moved rows.
 */
package unnamed;

import java.util.Iterator;

public final class RowIterable implements Keyed2, Iterable, ChunkedList {
    public final TableData table;
    public final int rowIndex;
    public final int expectedVersion;

    public RowIterable(TableData table, int rowIndex, int expectedVersion) {
        this.table = table;
        this.rowIndex = rowIndex;
        this.expectedVersion = expectedVersion;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof RowIterable) {
            RowIterable rowIterable = (RowIterable) o;
            // Table is compared by identity, not with equals.
            if (rowIterable.rowIndex == this.rowIndex && rowIterable.expectedVersion == this.expectedVersion && rowIterable.table == this.table) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Leaves out expectedVersion but stays consistent with equals, because equal instances
        // share table and rowIndex.
        return (this.table.hashCode() * 31) + this.rowIndex;
    }

    @Override
    public final Iterator iterator() {
        TableData table = this.table;
        if (table.version != this.expectedVersion) {
            SlotTableUtils.throwConcurrentModification();
        }
        int i = this.rowIndex;
        table.validateRow(i);
        // Range starts after rowIndex and ends at rowIndex plus slot 3 of its five-int record.
        // Example: rowIndex 2 with groups[13] = 4 gives RowIterator(table, 3, 6).
        return new RowIterator(table, i + 1, table.groups[(i * 5) + 3] + i);
    }
}
