package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Immutable bytes of the metadata messages: the unknown fields a message keeps so that writing it
 * again loses nothing, and the chunks ByteStringOutput gathers. Equal contents are equal.
 */
public abstract class UnknownFieldSet2 {
    public static final UnknownFieldSet2 EMPTY = new ArrayByteString(ByteStringOutput.EMPTY_BYTES);

    public abstract int size();

    public abstract byte byteAt(int index);

    /** Copies length bytes from sourceOffset of this sequence to targetOffset of target. */
    public abstract void copyTo(byte[] target, int sourceOffset, int targetOffset, int length);

    public final boolean isEmpty() {
        return size() == 0;
    }

    public final byte[] toByteArray() {
        int size = size();
        if (size == 0) {
            return ByteStringOutput.EMPTY_BYTES;
        }
        byte[] result = new byte[size];
        copyTo(result, 0, 0, size);
        return result;
    }

    /** The bytes decoded as UTF-8; malformed sequences become replacement characters. */
    public final String toUtf8String() {
        return new String(toByteArray(), java.nio.charset.StandardCharsets.UTF_8);
    }

    /** Whether the bytes are well-formed UTF-8, so toUtf8String gives them back unchanged. */
    public final boolean isValidUtf8() {
        byte[] bytes = toByteArray();
        return Utf8Codec.isValidUtf8(bytes, 0, bytes.length);
    }

    /** This sequence followed by other; an empty side gives the other side back unchanged. */
    public final UnknownFieldSet2 concat(UnknownFieldSet2 other) {
        if (other.size() == 0) {
            return this;
        }
        if (size() == 0) {
            return other;
        }
        List parts = new ArrayList(2);
        parts.add(this);
        parts.add(other);
        return concatAll(parts.iterator(), 2);
    }

    /** The next count sequences of parts joined in order into one. */
    public static UnknownFieldSet2 concatAll(Iterator parts, int count) {
        if (count < 1) {
            throw new IllegalArgumentException("length (" + count + ") must be >= 1");
        }
        if (count == 1) {
            return (UnknownFieldSet2) parts.next();
        }
        List taken = new ArrayList(count);
        long total = 0;
        for (int i = 0; i < count; i++) {
            UnknownFieldSet2 part = (UnknownFieldSet2) parts.next();
            taken.add(part);
            total += part.size();
        }
        if (total > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("ByteString would be too long: " + total);
        }
        byte[] joined = new byte[(int) total];
        int position = 0;
        for (Object item : taken) {
            UnknownFieldSet2 part = (UnknownFieldSet2) item;
            int size = part.size();
            part.copyTo(joined, 0, position, size);
            position += size;
        }
        return new ArrayByteString(joined);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof UnknownFieldSet2)) {
            return false;
        }
        UnknownFieldSet2 that = (UnknownFieldSet2) other;
        int size = size();
        if (size != that.size()) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            if (byteAt(i) != that.byteAt(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int size = size();
        int hash = size;
        for (int i = 0; i < size; i++) {
            hash = hash * 31 + byteAt(i);
        }
        return hash == 0 ? 1 : hash;
    }

    @Override
    public final String toString() {
        return String.format("<ByteString@%s size=%d>", Integer.toHexString(System.identityHashCode(this)), Integer.valueOf(size()));
    }
}
