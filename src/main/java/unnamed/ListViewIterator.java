/*
 * Walks an ImmutableList2 both ways with a cursor that lies between elements, from 0 to the size
 * captured at construction. Reads go straight to the list, and add and set always throw, so the
 * iterator is read-only.
 */
package unnamed;

import java.util.ListIterator;

public final class ListViewIterator extends ListIteratorProvider implements ListIterator {
    public final int size;
    public int cursor;
    public final ImmutableList2 list;

    public ListViewIterator(ImmutableList2 list, int index) {
        super((byte)4);
        int count = list.size();
        // The index may equal the count, placing the cursor after the last element; for a list of
        // 3, index 3 is valid and hasNext is false.
        if (index >= 0 && index <= count) {
            this.size = count;
            this.cursor = index;
            this.list = list;
        } else {
            DispatchHelper.throwIndexOutOfBoundsMessage(AbstractKeyWriter.badPositionIndex(index, count, "index"));
            throw null;
        }
    }

    @Override
    public final void add(Object p0) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    public final Object elementAt(int index) {
        return this.list.get(index);
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            // Post-increment returns the element at the cursor and then moves past it, so a next
            // followed by previous returns the same element.
            return this.elementAt(this.cursor++);
        } else {
            FirestoreErrorMapper.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (this.hasPrevious()) {
            // Pre-decrement steps back first, so from cursor 2 this returns element 1 and leaves
            // the cursor at 1.
            return this.elementAt(--this.cursor);
        } else {
            FirestoreErrorMapper.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public final int previousIndex() {
        // Returns -1 when the cursor is at the start.
        return this.cursor - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }

}
