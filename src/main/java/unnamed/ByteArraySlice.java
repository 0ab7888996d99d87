/*
 * A byte array seen through a window: the parent holds the array, and this class adds an offset
 * and a length so that index i maps to data[offset + i]. getByte checks i against the window,
 * while getByteUnchecked and copyTo rely on the caller to stay inside it.
 */
package unnamed;

public final class ByteArraySlice extends ByteArrays2 {
    public final int length;
    public final int offset;

    public ByteArraySlice(byte[] data, int offset, int length) {
        super(data);
        // Checks the window from offset to offset + length against the array length before either
        // field is stored.
        ByteArrays2.checkBounds(offset, offset + length, data.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }

    @Override
    public final int getLength() {
        return this.length;
    }

    @Override
    public final byte getByte(int i) {
        int length = this.length;
        // Negative when i is below zero or not below length.
        if (((length - (i + 1)) | i) < 0) {
            if (i < 0) {
                throw new ArrayIndexOutOfBoundsException(Strings.concatInt(i, "Index < 0: "));
            }
            // The shared test fails on the sign bit; for example, with length 4 and i = 4, 4 - 5 =
            // -1 makes the OR negative.
            throw new ArrayIndexOutOfBoundsException(HashUtils.buildMessage("Index > length: ", i, length, ", "));
        }
        return this.data[this.offset + i];
    }

    @Override
    public final void copyTo(byte[] target, int count) {
        // Always writes to target from index 0; the caller must keep count within length and
        // within target's size.
        System.arraycopy(this.data, this.offset, target, 0, count);
    }

    @Override
    public final byte getByteUnchecked(int i) {
        return this.data[this.offset + i];
    }
}
