/*
 * Base for a list that is always empty: size 0, a shared empty iterator, null from get, and
 * IllegalStateException from every setItem.
 */
package unnamed;

import java.util.Iterator;

public abstract class EmptyIndexedList implements Iterable, ChunkedList {
    public int size() {
        return 0;
    }

    @Override
    public Iterator iterator() {
        return EmptyIterator.EMPTY;
    }

    public Object get(int i) {
        return null;
    }

    public void setItem(int i, Object obj) {
        Void value = (Void) obj;
        throw new IllegalStateException();
    }
}
