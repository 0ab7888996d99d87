/*
 * Wraps an object array as a read-only Iterator by forwarding hasNext and next to a MultiIterator
 * built over it; remove always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayIteratorAdapter implements Iterator, ChunkedList {
    public final MultiIterator delegate;

    public ArrayIteratorAdapter(Object[] array) {
        // Touches the array so that a null argument fails here with a NullPointerException.
        array.getClass();
        this.delegate = new MultiIterator(array);
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        return this.delegate.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
