package unnamed;

import java.util.Iterator;

/** A byte array seen as Byte values; it iterates the array as it is at each step. */
public final class ByteArrayWrapper implements Iterable {
    public final byte[] bytes;

    public ByteArrayWrapper(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final Iterator iterator() {
        return new ValueIterator(this);
    }
}
