/*
 * Shared empty sequence: iteration yields the empty iterator, and indexing at any position returns
 * this same singleton.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterable implements IteratorProvider, IndexedSource {

    public static final EmptyIterable INSTANCE = new EmptyIterable();

    @Override
    public final Iterator iterator() {
        return EmptyIterator.EMPTY;
    }

    @Override
    public final IteratorProvider atIndex(int index) {
        return INSTANCE;
    }
}
