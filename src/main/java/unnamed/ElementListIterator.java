/*
 * A read-only ListIterator over an ElementCollection. The cursor sits between elements and starts
 * at a given index. The size is captured once at construction. next and previous move the cursor
 * and fetch through getElement. add and set throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ElementListIterator extends ListIteratorProvider implements ListIterator {
    public int cursor;
    public final ElementCollection list;
    public final int size;

    /**
     * The start index must lie in 0..size inclusive. Because the size is fixed here, hasNext does
     * not see later changes to the list's length.
     */
    public ElementListIterator(ElementCollection elementList, int i) {
        super((byte) 1);
        int size = elementList.size();
        if (i < 0 || i > size) {
            DispatchHelper.throwIndexOutOfBoundsMessage(HeatmapUtils.outOfBoundsMessage(i, size, "index"));
            throw null;
        }
        this.size = size;
        this.cursor = i;
        this.list = elementList;
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    public final Object getElement(int i) {
        return this.list.get(i);
    }

    @Override // java.util.Iterator
    public final Object next() {
        // Returns the element at the cursor and then advances. previous steps back first, so
        // calling next and then previous returns the same element twice. At either end, the
        // no-such-element helper is called instead.
        if (hasNext()) {
            int i = this.cursor;
            this.cursor = i + 1;
            return getElement(i);
        }
        FirestoreErrorMapper.throwNoSuchElement();
        return null;
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.cursor;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.cursor - 1;
            this.cursor = i;
            return getElement(i);
        }
        FirestoreErrorMapper.throwNoSuchElement();
        return null;
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        // At cursor 0 this returns -1, which signals that there is no previous element.
        return this.cursor - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
