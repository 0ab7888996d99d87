package unnamed;

import java.util.Arrays;

/**
 * Bytes read whole from a source. sizeHinted tells whether the read buffer was sized from the
 * source's known length. Two instances are equal when they hold the same bytes.
 */
public final class ByteData {
    public final byte[] bytes;
    public final boolean sizeHinted;

    private ByteData(byte[] bytes, boolean sizeHinted) {
        this.bytes = bytes;
        this.sizeHinted = sizeHinted;
    }

    public static ByteData of(byte[] bytes, boolean sizeHinted) {
        return new ByteData(bytes, sizeHinted);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ByteData && Arrays.equals(this.bytes, ((ByteData) other).bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public final String toString() {
        return "ByteData[size=" + this.bytes.length + "]";
    }
}
