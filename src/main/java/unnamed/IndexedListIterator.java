/*
 * A read-only list iterator over an ImmutableList that moves an integer cursor between 0 and a
 * size captured at construction. Its add and set methods always throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

/** Iterator for ImmutableList. */
public final class IndexedListIterator extends ReadOnlyIterator implements ListIterator {

    public final int size;
    public int cursor;
    public final ImmutableList list;

    public IndexedListIterator(ImmutableList list, int cursor) {
        super((byte) 0);
        // hasNext and the checkPositionIndex bound both use this single reading of list.size().
        int size = list.size();
        CoreUtils.checkPositionIndex(cursor, size);
        this.size = size;
        this.cursor = cursor;
        this.list = list;
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Post-increment returns the element at the cursor, then advances; for example, cursor
            // 0 of size 2 yields index 0 and leaves the cursor at 1.
            return elementAt(this.cursor++);
        }
        Failures.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // Pre-decrement moves back first, so after next() returned index 1, previous() returns
            // index 1 again.
            return elementAt(--this.cursor);
        }
        Failures.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }
}
