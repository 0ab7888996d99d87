package unnamed;

import com.google.android.gms.internal.play_billing.zzfv;

/**
 * All the bytes of an array, which it keeps as given (callers pass a copy they no longer change).
 * substring hands out ByteArraySlice3 views of the same array.
 */
public final class LiteralSlice extends ByteString5 {
    public final byte[] bytes;

    public LiteralSlice(byte[] bytes) {
        // getClass rejects a null array with NullPointerException.
        bytes.getClass();
        this.bytes = bytes;
    }

    @Override
    public final byte byteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public final int size() {
        return this.bytes.length;
    }

    /** Copies the first length bytes into target at index 0. */
    @Override
    public final void copyTo(byte[] target, int length) {
        System.arraycopy(this.bytes, 0, target, 0, length);
    }

    @Override
    public final int partialHash(int seed, int length) {
        return ByteHashUtil.hash(seed, this.bytes, 0, length);
    }

    @Override
    public final ByteString5 substring(int beginIndex, int endIndex) {
        int length = checkBounds(beginIndex, endIndex, this.bytes.length);
        if (length == 0) {
            return ByteString5.EMPTY;
        }
        return new ByteArraySlice3(this.bytes, beginIndex, length);
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws zzfv {
        output.writeRawBytes(this.bytes, 0, this.bytes.length);
    }

    /**
     * Array-backed strings are compared byte by byte; any other kind is asked to compare itself
     * with this one.
     */
    @Override
    public final boolean equalsBytes(ByteString5 other) {
        int length = this.bytes.length;
        if (other.size() != length) {
            return false;
        }
        if (other instanceof LiteralSlice) {
            return rangeEquals(0, 0, length, this.bytes, ((LiteralSlice) other).bytes);
        }
        if (other instanceof ByteArraySlice3) {
            ByteArraySlice3 slice = (ByteArraySlice3) other;
            return rangeEquals(0, slice.offset, length, this.bytes, slice.bytes);
        }
        return other.equalsBytes(this);
    }
}
