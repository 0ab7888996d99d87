package unnamed;

import java.util.Iterator;

/**
 * Cursor over one node's array of a hash trie: items[index] up to limit are the entries still to
 * return; subclasses decide what next() yields and how far it steps.
 */
public abstract class ArrayCursor implements Iterator {
    public Object[] items = new Object[0];
    public int limit;
    public int index;

    /** Points the cursor at items, with limit entries to visit, starting at index. */
    public final void reset(int limit, int index, Object[] items) {
        this.items = items;
        this.limit = limit;
        this.index = index;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.limit;
    }
}
