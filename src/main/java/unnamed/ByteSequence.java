package unnamed;

import java.util.Arrays;
import java.util.Iterator;

/**
 * An immutable run of bytes as the protobuf messages hold them (payloads, bytes fields, unknown
 * fields). The array passed in is kept, not copied, so the caller must not change it afterwards.
 */
public final class ByteSequence implements Iterable {
    public static final ByteSequence EMPTY = new ByteSequence(new byte[0]);
    public final byte[] bytes;

    public ByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }

    public final int size() {
        return this.bytes.length;
    }

    public final byte byteAt(int index) {
        return this.bytes[index];
    }

    /** The bytes as Byte values, in order. */
    @Override
    public final Iterator iterator() {
        return new ValueIterator(this);
    }

    @Override
    public final boolean equals(Object other) {
        return other == this || other instanceof ByteSequence && Arrays.equals(this.bytes, ((ByteSequence) other).bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }
}
