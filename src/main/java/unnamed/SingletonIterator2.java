package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator over exactly one element: mode 0 the item of a SingleItemList, mode 1 the value
 * itself. Removing is not supported.
 */
public final class SingletonIterator2 implements Iterator {
    public final Object source;
    public final byte mode;
    public boolean done;

    public SingletonIterator2(Object source, byte mode) {
        this.source = source;
        this.mode = mode;
    }

    @Override
    public boolean hasNext() {
        return !this.done;
    }

    @Override
    public Object next() {
        if (this.done) {
            throw new NoSuchElementException();
        }
        this.done = true;
        return this.mode == 0 ? ((SingleItemList) this.source).getItem() : this.source;
    }
}
