package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/** A read-only list over a fixed array (e.g. the entries of an enum). */
public class ItemList3<E> extends AbstractList<E> implements RandomAccess, Serializable {
    private final E[] items;

    public ItemList3(E[] items) {
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
