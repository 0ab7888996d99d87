/*
 * Iterates over an ImmutableList2 in both directions through one cursor that lies between
 * elements. The list size is read once at construction, so hasNext and hasPrevious test against
 * that fixed size. Elements are fetched by index from the list. add and set throw
 * UnsupportedOperationException, so the iterator is read-only.
 */
package unnamed;

import java.util.ListIterator;

public final class IndexedListIterator4 extends ListIteratorProvider implements ListIterator {
    public final ImmutableList2 list;
    public final int size;
    public int cursor;

    public IndexedListIterator4(ImmutableList2 list, int i) {
        super((byte) 7);
        int size = list.size();
        // The start index may equal size, which places the cursor after the last element. Example:
        // for size 3, 3 is accepted and 4 is rejected.
        if (i < 0 || i > size) {
            DispatchHelper.throwIndexOutOfBounds(HtmlUtils.badIndexMessage(i, size, "index"));
            throw null;
        }
        this.size = size;
        this.cursor = i;
        this.list = list;
    }

    @Override
    public final void add(Object obj) {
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
        if (hasNext()) {
            int i = this.cursor;
            // Post-increment: from cursor 0 this returns element 0 and leaves the cursor at 1.
            this.cursor = i + 1;
            return elementAt(i);
        }
        FirestoreErrorMapper.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // Decrements first: from cursor 1 this returns element 0 and leaves the cursor at 0.
            int i = this.cursor - 1;
            this.cursor = i;
            return elementAt(i);
        }
        FirestoreErrorMapper.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        // At the start this gives -1, as ListIterator requires.
        return this.cursor - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
