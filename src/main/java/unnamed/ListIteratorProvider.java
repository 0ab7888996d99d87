package unnamed;

import java.util.Iterator;

/**
 * Base of the read-only iterators, picked by mode: 0 walks the bytes of a ByteString (its
 * subclass gives nextByte, and next boxes it); the other modes are element iterators over
 * immutable lists and sets, which give next themselves. None of them removes.
 */
public abstract class ListIteratorProvider implements Iterator {
    public final byte mode;

    public ListIteratorProvider(byte mode) {
        this.mode = mode;
    }

    /** The next byte of a byte iterator; other iterators answer with their next element's byte value. */
    public byte nextByte() {
        return ((Number) next()).byteValue();
    }

    @Override
    public Object next() {
        return Byte.valueOf(nextByte());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
