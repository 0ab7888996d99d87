package unnamed;

import java.util.Arrays;

/**
 * An immutable run of bytes over an array; the whole array unless a subclass views a slice of it.
 */
public class ByteArrays2 {
    public final byte[] data;

    public ByteArrays2(byte[] data) {
        this.data = data;
    }

    /** Where the bytes start in data. */
    public int getOffset() {
        return 0;
    }

    public int getLength() {
        return data.length;
    }

    public int size() {
        return getLength();
    }

    public byte getByte(int index) {
        return data[index];
    }

    /** The byte at index, which the caller has checked. */
    public byte getByteUnchecked(int index) {
        return data[getOffset() + index];
    }

    public byte byteAt(int index) {
        return getByte(index);
    }

    /** Copies the first count bytes to the start of target. */
    public void copyTo(byte[] target, int count) {
        System.arraycopy(data, getOffset(), target, 0, count);
    }

    /** Checks 0 <= start <= end <= length and gives end - start. */
    public static int checkBounds(int start, int end, int length) {
        int size = end - start;
        if ((start | end | size | (length - end)) < 0) {
            if (start < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
            }
            if (end < start) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
            }
            throw new IndexOutOfBoundsException("End index: " + end + " >= " + length);
        }
        return size;
    }

    public static byte[] copyOf(byte[] bytes, int length) {
        return Arrays.copyOf(bytes, length);
    }

    public static <T> T[] copyOf(T[] items, int length) {
        return Arrays.copyOf(items, length);
    }
}
