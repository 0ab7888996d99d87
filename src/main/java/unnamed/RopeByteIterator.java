package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the bytes of a rope, boxed, leaf by leaf from left to right: each leaf's own iterator
 * is used until it runs out, then the next leaf's. remove is not supported.
 */
public final class RopeByteIterator implements Iterator {
    public final TreeLeafIterator leaves;
    public Iterator current;

    public RopeByteIterator(ByteRope rope) {
        this.leaves = new TreeLeafIterator(rope);
        this.current = nextLeafBytes();
    }

    /** The bytes of the next leaf that has any, or null when no leaf is left. */
    public final Iterator nextLeafBytes() {
        while (this.leaves.hasNext()) {
            Iterator bytes = this.leaves.nextLeaf().iterator();
            if (bytes.hasNext()) {
                return bytes;
            }
        }
        return null;
    }

    @Override
    public final boolean hasNext() {
        return this.current != null;
    }

    @Override
    public final Object next() {
        Iterator bytes = this.current;
        if (bytes == null) {
            throw new NoSuchElementException();
        }
        Object value = bytes.next();
        if (!bytes.hasNext()) {
            this.current = nextLeafBytes();
        }
        return value;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
