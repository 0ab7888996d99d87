/*
 * Represents a window of length bytes starting at offset inside a shared byte array, without
 * copying it. Reads, writes, hashing and substrings all add offset to their indices, and substring
 * returns another window over the same array. Equality compares bytes directly when the other side
 * is a LiteralSlice or another ByteArraySlice3, and hands every other kind back to that object's
 * equalsBytes with this slice as the argument.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzfv;

public final class ByteArraySlice3 extends ByteString5 {
    public final byte[] bytes;
    public final int offset;
    public final int length;

    public ByteArraySlice3(byte[] bArr, int i, int i2) {
        super();
        int j = i + i2;
        // The end index i + i2 is checked against the array length by checkBounds before any field
        // is assigned.
        checkBounds(i, j, bArr.length);
        this.bytes = bArr;
        this.offset = i;
        this.length = i2;
    }

    public static int offsetOf(ByteArraySlice3 slice) {
        return slice.offset;
    }

    /**
     * Returns the backing array itself, so writes through it change this slice's content.
     */
    public static byte[] bytesOf(ByteArraySlice3 slice) {
        return slice.bytes;
    }

    @Override
    public final void writeTo(CodedOutputStream outputStream) throws zzfv {
        int i = this.offset;
        int length = this.length;
        outputStream.writeRawBytes(this.bytes, i, length);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final boolean equalsBytes(ByteString5 other) {
        if ((other instanceof LiteralSlice) || (other instanceof ByteArraySlice3)) {
            // This slice may not be longer than other; when it is, an IllegalArgumentException is
            // thrown before any byte is compared.
            if (size() > other.size()) {
                StringBuilder sb = new StringBuilder(40);
                sb.append("Length too large: ");
                sb.append(length);
                sb.append(length);
                throw new IllegalArgumentException(sb.toString());
            }
            int i = this.length;
            if (i <= other.size()) {
                if (other instanceof LiteralSlice) {
                    byte[] bArr = this.bytes;
                    int i2 = this.offset;
                    byte[] bArr2 = ((LiteralSlice) other).bytes;
                    // A LiteralSlice is compared from index 0 of its array, a ByteArraySlice3 from
                    // its own offset; in both cases exactly this.length bytes are compared.
                    if (rangeEquals(i2, 0, i, bArr, bArr2)) {
                        return true;
                    }
                    return false;
                }
                if (other instanceof ByteArraySlice3) {
                    byte[] bArr3 = this.bytes;
                    int i3 = this.offset;
                    int i4 = ((ByteArraySlice3) other).offset;
                    byte[] bArr4 = ((ByteArraySlice3) other).bytes;
                    if (rangeEquals(i3, i4, i, bArr3, bArr4)) {
                        return true;
                    }
                    return false;
                }
                ByteString5 substring = other.substring(0, i);
                if (substring.equals(substring(this.offset, i + this.offset))) {
                    return true;
                }
                return false;
            }
            Failures.report(Preconditions.concat("Ran off end of other: 0, ", i, other.size(), ", "));
            return false;
        }
        return other.equalsBytes(this);
    }

    @Override
    public final ByteString5 substring(int beginIndex, int endIndex) {
        int j = checkBounds(beginIndex, endIndex, this.length);
        if (j == 0) {
            return ByteString5.EMPTY;
        }
        // Indices are relative to this slice: with offset 4, substring(2, 5) starts the new slice
        // at array index 6, with the length j returned by checkBounds; a zero-length result is the
        // shared ByteString5.EMPTY.
        return new ByteArraySlice3(this.bytes, this.offset + beginIndex, j);
    }

    @Override
    public final byte byteAt(int i) {
        // Index i is relative to the slice: with offset 4, byteAt(1) reads bytes[5].
        return this.bytes[this.offset + i];
    }

    @Override
    public final void copyTo(byte[] bArr, int i) {
        System.arraycopy(this.bytes, this.offset, bArr, 0, i);
    }

    @Override
    public final int partialHash(int h, int len) {
        return ByteHashUtil.hash(h, this.bytes, this.offset, len);
    }
}
