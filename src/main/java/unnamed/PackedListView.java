package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * The elements of list from offset() to the end of the store, walked by DataIterator kind 1
 * (which bounds the walk by size() - offset()).
 */
public final class PackedListView extends AbstractSet {
    public final ElementStore list;
    public final int start;

    public PackedListView(ElementStore list, int start) {
        this.list = list;
        this.start = start;
    }

    public final int offset() {
        return this.start;
    }

    @Override
    public final int size() {
        return this.list.elements.length;
    }

    @Override
    public final Iterator iterator() {
        return new DataIterator(this, (byte) 1);
    }
}
