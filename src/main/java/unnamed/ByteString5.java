/*
 * Abstract byte sequence: subclasses supply byte access, copying, comparison, partial hashing,
 * serialization and slicing, and this base class builds equality, a lazily cached hash, iteration
 * and a debug string from those primitives. Static helpers check index ranges, copy an array range
 * into a new LiteralSlice, and compare two array ranges. hashCode stores its result in hash, and
 * equals reads that cache to reject unequal sequences early without scanning bytes.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzfv;
import com.google.android.gms.internal.play_billing.zzhb;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Locale;

public abstract class ByteString5 implements Iterable, Serializable {
    /**
     * Cached hash code; 0 means not yet computed, because hashCode replaces a computed 0 with 1.
     */
    public int hash = 0;
    public static final LiteralSlice EMPTY;

    public abstract byte byteAt(int index);

    public abstract void copyTo(byte[] target, int length);

    public abstract boolean equalsBytes(ByteString5 other);

    public abstract int partialHash(int seed, int length);

    public abstract void writeTo(CodedOutputStream output) throws zzfv;

    public abstract int size();

    public abstract ByteString5 substring(int beginIndex, int endIndex);

    static {
        EMPTY = new LiteralSlice(ByteHashUtil.EMPTY_BYTES);
        int i = DefaultSchema.VERSION;
    }

    /**
     * Returns end - start when 0 <= start <= end <= size, and otherwise passes a message to
     * throwIndexOutOfBounds. OR-ing the four values gives a negative result when any one of them
     * is negative, so a single comparison covers all the checks. For example, start 2, end 5 and
     * size 4 make size - end equal -1, and the end-index message is chosen. An overflowing end
     * also turns negative and is caught.
     */
    public static int checkBounds(int start, int end, int size) {
        int length = end - start;
        if ((start | end | length | (size - end)) < 0) {
            String message;
            if (start < 0) {
                message = Strings.concatIntAndStrings(start, "Beginning index: ", " < 0");
            } else {
                if (end < start) {
                    message = StringHelper.formatPair("Beginning index larger than ending index: ", start, end, ", ");
                } else {
                    message = StringHelper.formatPair("End index: ", end, size, " >= ");
                }
            }
            DispatchHelper.throwIndexOutOfBounds(message);
            return 0;
        }
        return length;
    }

    /**
     * Copies length bytes starting at offset into a new array, so later writes to bytes do not
     * change the result. checkBounds rejects a negative offset, a negative length or a range past
     * the array end before any allocation.
     */
    public static LiteralSlice copyFrom(byte[] bytes, int offset, int length) {
        int end = offset + length;
        try {
            // Keeps the checked catch below valid for the compiler.
            if (false) {
                throw (zzhb) null;
            }
            checkBounds(offset, end, bytes.length);
            byte[] copy = new byte[length];
            System.arraycopy(bytes, offset, copy, 0, length);
            return new LiteralSlice(copy);
        } catch (zzhb e) {
            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
        }
    }

    /**
     * Compares i3 bytes of first starting at i with second starting at i2. Both ranges are
     * bounds-checked first, so the loop cannot index outside either array. A length of 0 returns
     * true.
     */
    public static boolean rangeEquals(int i, int i2, int i3, byte[] first, byte[] second) {
        int i4 = i + i3;
        checkBounds(i, i4, first.length);
        checkBounds(i2, i2 + i3, second.length);
        while (i < i4) {
            if (first[i] != second[i2]) {
                return false;
            }
            i++;
            i2++;
        }
        return true;
    }

    /**
     * Two sequences are equal when their sizes match and equalsBytes agrees; empty sequences of
     * any subclass are equal. The cached hashes are compared only when both are computed, and two
     * different nonzero values prove inequality without a byte comparison.
     */
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof ByteString5) {
            ByteString5 that = (ByteString5) other;
            int size = size();
            if (size != that.size()) {
                return false;
            }
            if (size == 0) {
                return true;
            }
            int thisHash = this.hash;
            int otherHash = that.hash;
            if (thisHash == 0 || otherHash == 0 || thisHash == otherHash) {
                return equalsBytes(that);
            }
        }
        return false;
    }

    /**
     * Computes partialHash over all bytes, seeded with the size, and stores the result. A result
     * of 0 is stored as 1 so that 0 keeps meaning "not computed"; otherwise a sequence that hashes
     * to 0 would be rehashed on every call.
     */
    public final int hashCode() {
        int i = this.hash;
        if (i == 0) {
            int size = size();
            i = partialHash(size, size);
            if (i == 0) {
                i = 1;
            }
            this.hash = i;
        }
        return i;
    }

    public final Iterator iterator() {
        return new ValueIterator(this);
    }

    /**
     * Reports the identity hash, the full size and the escaped contents. Up to 50 bytes are shown
     * whole; longer sequences show their first 47 bytes followed by "...", so a 60-byte sequence
     * prints size=60 with 47 escaped bytes.
     */
    public final String toString() {
        String str;
        Locale locale = Locale.ROOT;
        String hex = Integer.toHexString(System.identityHashCode(this));
        int totalSize = size();
        if (size() <= 50) {
            byte[] bytes;
            int size = size();
            // An empty sequence uses the shared array instead of allocating a new one.
            if (size == 0) {
                bytes = ByteHashUtil.EMPTY_BYTES;
            } else {
                bytes = new byte[size];
                copyTo(bytes, size);
            }
            str = HeatmapUtils.escapeBytes(bytes);
        } else {
            ByteString5 substring = substring(0, 47);
            int size2 = substring.size();
            byte[] bytes2;
            if (size2 == 0) {
                bytes2 = ByteHashUtil.EMPTY_BYTES;
            } else {
                bytes2 = new byte[size2];
                substring.copyTo(bytes2, size2);
            }
            str = HeatmapUtils.escapeBytes(bytes2).concat("...");
        }
        return StringHelper.appendAndFinish(new StringBuilder("<ByteString@").append(hex).append(" size=").append(totalSize)
                .append(" contents=\""), str, "\">");
    }
}
