package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * The elements of list from start() up to end(), exclusive, walked by DataIterator kind 3.
 */
public final class ArrayView extends AbstractSet {
    public final ElementStore list;
    public final int from;
    public final int to;

    public ArrayView(ElementStore list, int from, int to) {
        this.list = list;
        this.from = from;
        this.to = to;
    }

    public final int start() {
        return this.from;
    }

    public final int end() {
        return this.to;
    }

    @Override
    public final int size() {
        return this.to - this.from;
    }

    @Override
    public final Iterator iterator() {
        return new DataIterator(this, (byte) 3);
    }
}
