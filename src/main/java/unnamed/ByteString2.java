package unnamed;

import java.util.Arrays;

/**
 * An immutable run of bytes. Equality and hashCode follow the content, so instances serve as map
 * keys (for example the five-byte prefix of a ciphertext).
 */
public final class ByteString2 {
    public final byte[] bytes;

    /** Copies the first length bytes of source. */
    public ByteString2(byte[] source, int length) {
        this(source, 0, length);
    }

    private ByteString2(byte[] source, int offset, int length) {
        if (offset < 0 || length < 0 || offset + length > source.length) {
            throw new IndexOutOfBoundsException("offset " + offset + ", length " + length + ", size " + source.length);
        }
        this.bytes = Arrays.copyOfRange(source, offset, offset + length);
    }

    public static ByteString2 copyFrom(byte[] source, int offset, int length) {
        return new ByteString2(source, offset, length);
    }

    public static ByteString2 copyFrom(byte[] source) {
        return new ByteString2(source, 0, source.length);
    }

    public static ByteString2 of(byte[] source) {
        return copyFrom(source);
    }

    public static ByteString2 wrap(byte[] source) {
        return copyFrom(source);
    }

    public static ByteString2 fromBytes(byte[] source) {
        return copyFrom(source);
    }

    public int size() {
        return bytes.length;
    }

    /** Where the content starts in bytes; always the start, as the array is this instance's own. */
    public int getOffset() {
        return 0;
    }

    public byte byteAt(int index) {
        return bytes[index];
    }

    /** Copies the first length bytes of the content to the start of target. */
    public void copyTo(byte[] target, int length) {
        System.arraycopy(bytes, 0, target, 0, length);
    }

    /** A copy of the content. */
    public byte[] toByteArray() {
        return bytes.clone();
    }

    public byte[] start() {
        return toByteArray();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteString2 && Arrays.equals(bytes, ((ByteString2) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return "Bytes(" + hex + ")";
    }
}
