/*
 * Presents a window of a shared byte array as a byte string without copying it. Every read, hash,
 * sub-slice, stream and write adds the stored offset to its indexes and stops at the stored
 * length. Equality compares array ranges directly when the other side is also array-backed, and
 * otherwise hands the check to the other string.
 */
package unnamed;

import java.io.IOException;

public final class ByteArraySlice2 extends AbstractHolder {
    public final byte[] bytes;
    public final int length;
    public final int offset;

    public ByteArraySlice2(byte[] bArr, int i, int i2) {
        // The range check on start i and end i + i2 runs before any field is set.
        ByteString.checkRange(i, i + i2, bArr.length);
        this.bytes = bArr;
        this.offset = i;
        this.length = i2;
    }

    public static int getOffset(ByteArraySlice2 slice) {
        return slice.offset;
    }

    public static byte[] getBytes(ByteArraySlice2 slice) {
        return slice.bytes;
    }

    @Override
    public final byte byteAt(int i) {
        return this.bytes[this.offset + i];
    }

    @Override
    public final void copyTo(byte[] bArr, int i) {
        // Copies i bytes from the slice start into bArr, beginning at index 0; here i is a byte
        // count, not a destination offset.
        System.arraycopy(this.bytes, this.offset, bArr, 0, i);
    }

    @Override
    public final boolean equalsByteString(ByteString byteString) {
        boolean z = byteString instanceof ByteArrayView;
        if (!z && !(byteString instanceof ByteArraySlice2)) {
            // Other implementations get the comparison reversed, so their own equality logic
            // applies.
            return byteString.equalsByteString(this);
        }
        int size = byteString.size();
        int i = this.length;
        if (i > size) {
            // A slice longer than the other string throws instead of returning false.
            throw new IllegalArgumentException("Length too large: " + i + size);
        }
        if (i <= byteString.size()) {
            if (z) {
                return ByteString.rangeEquals(this.offset, 0, i, this.bytes, ((ByteArrayView) byteString).bytes);
            }
            if (byteString instanceof ByteArraySlice2) {
                ByteArraySlice2 byteArraySlice2 = (ByteArraySlice2) byteString;
                byte[] bArr = byteArraySlice2.bytes;
                return ByteString.rangeEquals(this.offset, byteArraySlice2.offset, i, this.bytes, bArr);
            }
            return byteString.substring(0, i).equals(substring(this.offset, i + this.offset));
        }
        Checks.fail(Preconditions.concat("Ran off end of other: 0, ", i, byteString.size(), ", "));
        return false;
    }

    @Override
    public final int partialHash(int i, int i2) {
        return HashUtil.hash(i, this.bytes, this.offset, i2);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final AbstractHolder substring(int i, int i2) {
        // checkRange yields the sub-length. Example: with offset 4, substring(2, 5) gives length 3
        // and a new slice at offset 6 over the same array; a zero length returns the shared empty
        // string instead.
        int checkRange = ByteString.checkRange(i, i2, this.length);
        if (checkRange == 0) {
            return ByteString.EMPTY;
        }
        int i3 = this.offset + i;
        return new ByteArraySlice2(this.bytes, i3, checkRange);
    }

    @Override
    public final ByteStreamReader newCodedInput() {
        return ByteStreamReader.forBytes(this.bytes, this.offset, this.length);
    }

    @Override
    public final void writeTo(ByteOutputWriter integers) throws IOException {
        integers.write(this.bytes, this.offset, this.length);
    }
}
