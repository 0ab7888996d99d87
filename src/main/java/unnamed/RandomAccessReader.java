package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads shorts and ints at given offsets of the first length bytes of an array, in the byte order
 * set last (big endian at first); a read past the end gives -1.
 */
public final class RandomAccessReader {
    public final ByteBuffer data;

    public RandomAccessReader(byte[] bytes, int length) {
        this.data = (ByteBuffer) ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN).limit(length);
    }

    public final void setByteOrder(ByteOrder byteOrder) {
        this.data.order(byteOrder);
    }

    public final int length() {
        return this.data.remaining();
    }

    public final int readInt(int offset) {
        return this.data.remaining() - offset >= 4 ? this.data.getInt(offset) : -1;
    }

    public final short readShort(int offset) {
        return this.data.remaining() - offset >= 2 ? this.data.getShort(offset) : (short) -1;
    }
}
