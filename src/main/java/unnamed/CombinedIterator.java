/*
 * One iterator serves two sources, chosen by the constructor. The first walks a map through a
 * HashArrayIterator that is fed cursors pointing back at this object. The second wraps a
 * container's item iterator. Each Iterator method switches on mode and casts the delegate to
 * match.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

// mode 0 walks map entries, mode 1 walks read-only items
public final class CombinedIterator implements Iterator, ChunkedList {
    public final byte mode;

    public final Iterator delegate;

    public CombinedIterator(CompactHashMap map) {
        this.mode = 0;
        // Eight EntryPairIterator cursors, each bound to this iterator, are made up front and
        // handed to the map walker.
        ArrayCursor[] cursors = new ArrayCursor[8];
        for (int index = 0; index < 8; index++) {
            cursors[index] = new EntryPairIterator(this);
        }
        this.delegate = new HashArrayIterator(map, cursors);
    }

    public CombinedIterator(ItemContainer container) {
        this.mode = 1;
        this.delegate = container.items.iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                // Map mode reads the walker's ready flag and does not call hasNext on it.
                return ((HashArrayIterator) this.delegate).ready;
            default:
                return this.delegate.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                return (Map.Entry) ((HashArrayIterator) this.delegate).next();
            default:
                return (ContainerItem) this.delegate.next();
        }
    }

    @Override
    public final void remove() {
        // Removal goes through the map walker in mode 0. Mode 1 always throws because the
        // container is exposed read-only.
        switch (this.mode) {
            case 0:
                ((HashArrayIterator) this.delegate).remove();
                return;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
