/*
 * Abstract base for an immutable byte sequence. copyFrom checks a range, passes it through a
 * transform helper chosen once at class load, and wraps the result in a literal subclass.
 * balancedConcat builds a concatenation tree from an iterator by splitting the count in halves.
 * hashCode computes the hash lazily through the subclass's partialHash and caches it in a shared
 * field. toString shows an identity hash, the size and escaped contents.
 */
package unnamed;

import java.io.IOException;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Locale;

public abstract class ByteString4 implements Iterable, Serializable {
    public static final LiteralByteString2 EMPTY = new LiteralByteString2(EmptyBytes2.EMPTY_BYTES);

    public static final ByteTransform unsafeHelper;
    /**
     * Cached hash. Zero means not yet computed, and hashCode never stores zero.
     */
    public int hash = 0;

    static {
        // The Android check runs once during static initialization, and every copyFrom call shares
        // the chosen helper.
        ByteTransform byteTransform = UnsafeAccess.isOnAndroidDevice() ? new BitmapConverter((byte) 18) : new AppUtils((byte) 3);
        unsafeHelper = byteTransform;
    }

    public static LiteralByteString2 copyFrom(byte[] arr, int offset, int length) {
        byte[] dup;
        // The end index passed is offset + length. An out-of-range request is rejected before the
        // helper reads the array.
        checkRange(offset, offset + length, arr.length);
        dup = unsafeHelper.transform(arr, offset, length);
        return new LiteralByteString2(dup);
    }

    public static void checkIndex(int index, int size) {
        // negative when index < 0 or index >= size
        if ((size - (index + 1) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException(MessageUtils.withValue(index, "Index < 0: "));
            }
            // Example: index 5 with size 5 gives 5 - 6 = -1. The OR is negative, index is not
            // below zero, so this message is used.
            throw new ArrayIndexOutOfBoundsException(Preconditions.concat("Index > length: ", index, size, ", "));
        }
    }

    /**
     * The second parameter is an end index, not a count, and the result is end - offset. Example:
     * offset 2, end 5, total 10 returns 3. The OR is negative if any term is negative, including
     * total - end when end exceeds total.
     */
    public static int checkRange(int offset, int length, int total) {
        int diff = length - offset;
        if ((offset | length | diff | total - length) < 0) {
            if (offset < 0) {
                IndexChecks.fail(MessageUtils.wrapValue(offset, "Beginning index: ", " < 0"));
            } else if (length < offset) {
                IndexChecks.fail(Preconditions.concat("Beginning index larger than ending index: ", offset, length, ", "));
            } else {
                IndexChecks.fail(Preconditions.concat("End index: ", length, total, " >= "));
            }
            return 0;
        }
        return diff;
    }

    /**
     * Consumes exactly count elements from the iterator, in order, and joins them as a tree whose
     * depth grows with log2 of count.
     */
    public static ByteString4 balancedConcat(Iterator iter, int count) {
        if (count < 1) {
            ArgumentChecks.fail(MessageUtils.wrapValue(count, "length (", ") must be >= 1"));
            return null;
        }
        if (count != 1) {
            // Example: count 5 splits into a left part of 2 and a right part of 3. The left part
            // is built first, so iterator order is kept.
            int halfCount = count >>> 1;
            ByteString4 left = balancedConcat(iter, halfCount);
            ByteString4 right = balancedConcat(iter, count - halfCount);
            // Written as a subtraction so the check itself cannot overflow int, as left.size() +
            // right.size() could.
            if (Integer.MAX_VALUE - left.size() >= right.size()) {
                return ByteRope.concat3(left, right);
            }
            throw new IllegalArgumentException("ByteString would be too long: " + left.size() + "+" + right.size());
        }
        return (ByteString4) iter.next();
    }

    public abstract byte byteAt(int i);

    public abstract void copyTo(int offset, byte[] target, int destOffset, int length);

    public String decodeString(Charset charset) {
        return new String(toByteArray(), charset);
    }

    public int getDepth() {
        return 0;
    }

    @Override
    public abstract boolean equals(Object obj);

    @Override
    public final int hashCode() {
        // partialHash is seeded with the size and covers the whole range. A computed zero is
        // stored as 1 so it is not recomputed on every call.
        int curHash = this.hash;
        if (curHash == 0) {
            int size = size();
            curHash = partialHash(size, 0, size);
            if (curHash == 0) {
                curHash = 1;
            }
            this.hash = curHash;
        }
        return curHash;
    }

    public final boolean isEmpty() {
        return size() == 0;
    }

    public boolean isBalanced() {
        return true;
    }

    public abstract boolean isValidUtf8();

    public abstract byte internalByteAt(int index);

    public abstract CodedInputReader newCodedInput();

    public abstract int partialHash(int h, int offset, int length);

    public abstract int partialIsValidUtf8(int state, int offset, int len);

    public abstract int size();

    public ByteBuffer asReadOnlyByteBuffer() {
        return ByteBuffer.wrap(toByteArray()).asReadOnlyBuffer();
    }

    public final byte[] toByteArray() {
        byte[] result;
        int size = size();
        // Every empty instance returns the same shared empty array.
        if (size == 0) {
            result = EmptyBytes2.EMPTY_BYTES;
        } else {
            result  = new byte[size];
            copyTo(0, result, 0, size);
        }
        return result;
    }

    public abstract ByteString4 substring(int beginIndex, int endIndex);

    @Override
    public final String toString() {
        Locale locale = Locale.ROOT;
        String hex = Integer.toHexString(System.identityHashCode(this));
        int size = size();
        // Contents over 50 bytes show only the first 47 escaped bytes followed by "...".
        String contents = size() <= 50 ? Preconditions2.escapeBytes(this) : Preconditions2.escapeBytes(substring(0, 47)).concat("...");
        return BuilderAppends.concat(new StringBuilder("<ByteString@").append(hex).append(" size=").append(size)
                .append(" contents=\""), contents, "\">");
    }

    public abstract void writeTo(ByteOutputWriter output) throws IOException;
}
