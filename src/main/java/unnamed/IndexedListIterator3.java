/*
 * Read-only ListIterator over an IndexedList whose size is fixed when the iterator is created; add
 * and set always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class IndexedListIterator3 extends ReadOnlyIterator
        implements ListIterator {

    public final int size;
    /**
     * Index of the element that next returns; previous returns the element before it.
     */
    public int cursor;
    public final IndexedList list;

    public IndexedListIterator3(final IndexedList owner, final int index) {
        super((byte) 1);
        final var size = owner.size();
        // The start index may equal size, which places the cursor after the last element.
        if (index < 0 || index > size) {
            DispatchHelper.throwIndexOutOfBoundsMessage(FlowHelper.positionIndexMessage(index, size, "index"));
            throw null;
        }
        this.size = size;
        this.cursor = index;
        this.list = owner;
    }

    @Override
    public final void add(Object value) {
        throw new UnsupportedOperationException();
    }

    public final Object elementAt(int n) {
        return list.get(n);
    }

    @Override
    public final boolean hasNext() {
        return cursor < size;
    }

    @Override
    public final boolean hasPrevious() {
        return cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // The post-increment returns the element at cursor and then moves past it. previous
            // pre-decrements instead, so with size 3 and cursor 3 it returns element 2 and leaves
            // cursor at 2.
            return elementAt(cursor++);
        }
        FirestoreErrorMapper.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            return elementAt(--cursor);
        }
        FirestoreErrorMapper.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        return cursor - 1;
    }

    @Override
    public final void set(Object value) {
        throw new UnsupportedOperationException();
    }
}
