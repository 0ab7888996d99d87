/*
 * Gives a read-only, two-way ListIterator over an immutable list, starting at a chosen position.
 * The size is captured once, and add and set always throw.
 */
package unnamed;

import java.util.ListIterator;

public final class ListItemIterator extends ListIteratorProvider implements ListIterator {
    public final int size;
    public int index;
    public final ImmutableObjectList items;

    public ListItemIterator(ImmutableObjectList items, int index) {
        super((byte) 6);
        int size = items.size();
        // The start index is checked against the size before any field is set.
        CollectionUtils3.checkIndex(index, size);
        this.size = size;
        this.index = index;
        this.items = items;

    }

    @Override
    public final void add(Object obj) { throw new UnsupportedOperationException(); }

    @Override
    public final boolean hasNext() { return index < size; }

    @Override
    public final boolean hasPrevious() { return index > 0; }

    public final Object getItem(int index) { return items.get(index); }

    @Override
    public final Object next() {
        // Returns the item at the current index and then advances. For example, at index 2 it
        // returns item 2 and nextIndex becomes 3.
        if (hasNext()) { return getItem(index++); }
        // When there are no more items, this delegates to the error helper; the null is returned
        // only if that call returns.
        FirestoreErrorMapper.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() { return index; }

    @Override
    public final Object previous() {
        // Steps back before reading, so calling previous right after next returns the same item
        // again.
        if (hasPrevious()) { return getItem(--index); }
        FirestoreErrorMapper.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() { return index - 1; }

    @Override
    public final void set(Object obj) { throw new UnsupportedOperationException(); }

}
