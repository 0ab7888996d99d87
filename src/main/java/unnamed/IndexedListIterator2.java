/*
 * Read-only ListIterator over an ImmutableObjectList that moves a cursor between 0 and a size
 * captured at construction. next reads at the cursor and then advances, while previous steps back
 * first and then reads. So calling next then previous returns the same element twice. Both add and
 * set throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

/** Итератор только для чтения по [ImmutableObjectList]. */
public final class IndexedListIterator2 extends ListIteratorProvider implements ListIterator {

    public final ImmutableObjectList list;
    public int cursor;
    public final int size;

    public IndexedListIterator2(ImmutableObjectList list, int index) {
        super((byte)3);
        int size = list.size();
        // The index may equal size, which places the cursor after the last element. Anything
        // outside 0..size throws.
        if (index <0 || index > size){
            DispatchHelper.throwIndexOutOfBoundsMessage(AbstractKeyWriter.indexMessage(index, size, "index"));
            throw null;
        }
        // Size is fixed here, so a later change in the list's size is not reflected in hasNext.
        this.size = size;
        this.cursor = index;
        this.list = list;
    }

    @Override
    public final void add(Object item) { throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return cursor < size;
    }

    @Override
    public final boolean hasPrevious() {
        return cursor > 0;
    }

    public final Object elementAt(int index) {
        return list.get(index);
    }

    @Override
    public final Object next() {
        if (hasNext()){
            return elementAt(cursor++);
        } else {
            FirestoreErrorMapper.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public final int nextIndex() {
        return cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()){
            return elementAt(--cursor);
        } else {
            FirestoreErrorMapper.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public final int previousIndex() {
        // Gives -1 at the start of the list.
        return cursor-1;
    }

    @Override
    public final void set(Object item) { throw new UnsupportedOperationException();
    }
}
