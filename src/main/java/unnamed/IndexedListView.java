/*
 * Read-only list view over a backing list it holds by reference, so later changes to that list
 * show through; size and element reads go to it directly.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class IndexedListView extends ReadOnlyList {
    public final List list;

    public IndexedListView(List list) {
        super(0);
        this.list = list;
    }

    @Override
    public final Iterator iterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override
    public final int getSize() {
        return this.list.size();
    }

    @Override
    public final Object get(int index) {
        // The index is first passed through CollectionUtils.checkedIndex with this view, and its
        // result is what indexes the backing list.
        return this.list.get(CollectionUtils.checkedIndex(index, this));
    }

    @Override
    public final ListIterator listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new ReadOnlyListIterator(this, index);
    }
}
