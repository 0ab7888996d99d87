package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the bytes of a ByteString from the first to the last, boxed; the size is read once, at the
 * start. remove is not supported.
 */
public final class ByteStringIterator implements Iterator {
    public final ByteString source;
    public int position;
    public final int limit;

    public ByteStringIterator(ByteString source) {
        this.source = source;
        this.position = 0;
        this.limit = source.size();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.limit;
    }

    @Override
    public final Object next() {
        int index = this.position;
        if (index >= this.limit) {
            throw new NoSuchElementException();
        }
        this.position = index + 1;
        return Byte.valueOf(this.source.byteAt(index));
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
