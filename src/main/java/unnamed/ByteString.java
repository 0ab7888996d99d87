/*
 * Base for byte sequences whose subclasses supply storage access through byteAt, copyTo,
 * partialHash, size and substring. This class adds range checking, copying factories, content
 * equality and a lazily cached hash code. equals first compares sizes, then uses both cached
 * hashes as a quick reject, and only then compares contents through equalsByteString. toString
 * prints the identity hash, the size and an escaped preview of the contents.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzamd;

import java.io.IOException;
import java.io.Serializable;
import java.util.Iterator;
import java.util.Locale;

/**
 * ByteString represents a sequence of bytes with a cached hash code.
 */
public abstract class ByteString implements Serializable, Iterable {

    /**
     * Shared instance returned for every zero-length copy.
     */
    public static final ByteArrayView EMPTY = new ByteArrayView(HashUtil.EMPTY_BYTES);
    public static final TaggedDispatcher NULL_MARKER = new TaggedDispatcher((byte) 27);
    /**
     * Zero means not yet computed; hashCode never stores zero.
     */
    public int hash = 0;

    /**
     * Checks 0 <= start (i) <= end (i2) <= size (i3) and returns the length end minus start.
     * OR-ing the four values tests all their signs in one step, since any negative operand sets
     * the sign bit. Example: start 2, end 5, size 4 gives i3 - i2 = -1, so the third branch
     * reports the end index.
     */
    public static int checkRange(int i, int i2, int i3) {
        int i4 = i2 - i;
        if ((i | i2 | i4 | (i3 - i2)) < 0) {
            if (i < 0) {
                DispatchHelper.throwIndexOutOfBounds(Strings.concatIntAndStrings(i, "Beginning index: ", " < 0"));
                return 0;
            } else if (i2 < i) {
                DispatchHelper.throwIndexOutOfBounds(HashUtils.concat("Beginning index larger than ending index: ", i, i2, ", "));
                return 0;
            } else {
                DispatchHelper.throwIndexOutOfBounds(HashUtils.concat("End index: ", i2, i3, " >= "));
                return 0;
            }
        } else {
            return i4;
        }
    }

    /**
     * Compares i3 bytes of bArr starting at i with bArr2 starting at i2. Both ranges are checked
     * first, so an out-of-range offset is reported before any byte is read; a length of zero
     * returns true.
     */
    public static boolean rangeEquals(int i, int i2, int i3, byte[] bArr, byte[] bArr2) {
        int i4 = i + i3;
        checkRange(i, i4, bArr.length);
        checkRange(i2, i3 + i2, bArr2.length);
        while (i < i4) {
            if (bArr[i] != bArr2[i2]) {
                return false;
            }
            i++;
            i2++;
        }
        return true;
    }

    /**
     * Copies as copyFrom does, without checking UTF-8 validity; any zzamd caught here is rethrown
     * as an AssertionError.
     */
    public static ByteArrayView copyFromUtf8(byte[] bArr, int i, int i2) {
        try {
            if (false) {
                throw (zzamd) null;
            }
            return copyFrom(bArr, i, i2);
        } catch (zzamd e) {
            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
        }
    }

    public static ByteArrayView copyFrom(byte[] bArr, int i, int i2) {
        // A zero length returns EMPTY before any bounds check, so an offset past the array's end
        // is accepted in that case.
        if (i2 == 0) {
            return EMPTY;
        }
        checkRange(i, i + i2, bArr.length);
        NULL_MARKER.getClass();
        // The slice goes into a new array, so later writes to bArr are not seen through the
        // result.
        byte[] bArr2 = new byte[i2];
        System.arraycopy(bArr, i, bArr2, 0, i2);
        return new ByteArrayView(bArr2);
    }

    public abstract byte byteAt(int i);

    public abstract void copyTo(byte[] bArr, int i);

    public abstract int partialHash(int i, int i2);

    public abstract boolean equalsByteString(ByteString byteString);

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteString)) {
            return false;
        }
        ByteString byteString = (ByteString) obj;
        int size = size();
        if (size != byteString.size()) {
            return false;
        }
        if (size == 0) {
            return true;
        }
        int i = this.hash;
        int i2 = byteString.hash;
        // A zero hash means not computed, so only two computed, differing hashes prove inequality;
        // every other case compares the contents.
        if (i == 0 || i2 == 0 || i == i2) {
            return equalsByteString(byteString);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.hash;
        if (i == 0) {
            int size = size();
            int partialHash = partialHash(size, size);
            // A computed hash of zero is stored as 1, keeping zero free to mean not computed.
            i = partialHash == 0 ? 1 : partialHash;
            this.hash = i;
        }
        return i;
    }

    @Override
    public final Iterator iterator() {
        return new ByteStringIterator(this);
    }

    public abstract ByteStreamReader newCodedInput();

    public abstract int size();

    public abstract AbstractHolder substring(int i, int i2);

    public final byte[] toByteArray() {
        int size = size();
        if (size == 0) {
            // An empty sequence returns the shared empty array instead of allocating.
            return HashUtil.EMPTY_BYTES;
        }
        byte[] bArr = new byte[size];
        copyTo(bArr, size);
        return bArr;
    }

    @Override
    public final String toString() {
        Locale locale = Locale.ROOT;
        String hexString = Integer.toHexString(System.identityHashCode(this));
        int size = size();
        // Up to 50 bytes are shown whole; longer contents show the first 47 escaped bytes followed
        // by "...".
        String formatBytes = size() <= 50 ? HeatmapUtils.escapeBytes(toByteArray()) : HeatmapUtils.escapeBytes(substring(0, 47).toByteArray()).concat("...");
        StringBuilder sb = new StringBuilder("<ByteString@");
        sb.append(hexString);
        sb.append(" size=");
        sb.append(size);
        sb.append(" contents=\"");
        return HashUtils.appendTo(sb, formatBytes, "\">");
    }

    public abstract void writeTo(ByteOutputWriter integers) throws IOException;
}
