/*
 * A one-element list holding an item at a given index. get returns the item only for that index
 * and null for any other. size is always 1, setItem always throws IllegalStateException, and
 * iteration uses a singleton iterator over this list.
 */
package unnamed;

import java.util.Iterator;

public final class SingleItemList extends IndexedItems {
    public final ItemValue item;
    public final int index;

    public SingleItemList(ItemValue item, int index) {
        this.item = item;
        this.index = index;
    }

    public Object getItem() {
        return item;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public void setItem(int index, Object element) {
        throw new IllegalStateException();
    }

    @Override
    public Object get(int index) {
        // Example: with index 3, get(3) returns the item and get(0) returns null.
        if (index == this.index) {
            return item;
        }
        return null;
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public Iterator iterator() {
        return new SingletonIterator2(this, (byte) 0);
    }
}
