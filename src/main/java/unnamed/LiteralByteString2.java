package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A ByteString4 over one byte array that it owns and never changes (the leaf of a ByteRope). An
 * unfinished UTF-8 sequence at the end of a range is carried to the next range as a positive
 * partialIsValidUtf8 state: its bytes so far, and their count in the top byte.
 */
public final class LiteralByteString2 extends ByteString4 {
    private static final long serialVersionUID = 1L;

    public final byte[] bytes;

    public LiteralByteString2(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException("bytes");
        }
        this.bytes = bytes;
    }

    @Override
    public byte byteAt(int index) {
        return bytes[index];
    }

    @Override
    public byte internalByteAt(int index) {
        return bytes[index];
    }

    @Override
    public int size() {
        return bytes.length;
    }

    @Override
    public ByteString4 substring(int beginIndex, int endIndex) {
        int length = checkRange(beginIndex, endIndex, size());
        if (length == 0) {
            return ByteString4.EMPTY;
        }
        return new LiteralByteString2(Arrays.copyOfRange(bytes, beginIndex, endIndex));
    }

    @Override
    public void copyTo(int offset, byte[] target, int destOffset, int length) {
        System.arraycopy(bytes, offset, target, destOffset, length);
    }

    @Override
    public void writeTo(ByteOutputWriter output) throws IOException {
        output.write(bytes, 0, bytes.length);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ByteString4)) {
            return false;
        }
        ByteString4 that = (ByteString4) other;
        if (size() != that.size()) {
            return false;
        }
        if (size() == 0) {
            return true;
        }
        if (that instanceof LiteralByteString2) {
            // Two computed hashes that differ settle it without comparing the bytes.
            if (hash != 0 && that.hash != 0 && hash != that.hash) {
                return false;
            }
            return equalsRange((LiteralByteString2) that, 0, size());
        }
        // A rope compares itself leaf by leaf.
        return that.equals(this);
    }

    /** Whether the first length bytes of this equal length bytes of other from offset. */
    public boolean equalsRange(ByteString4 other, int offset, int length) {
        if (length > other.size()) {
            throw new IllegalArgumentException("Length too large: " + length + size());
        }
        if (offset + length > other.size()) {
            throw new IllegalArgumentException("Ran off end of other: " + offset + ", " + length + ", " + other.size());
        }
        if (other instanceof LiteralByteString2) {
            byte[] otherBytes = ((LiteralByteString2) other).bytes;
            for (int i = 0; i < length; i++) {
                if (bytes[i] != otherBytes[offset + i]) {
                    return false;
                }
            }
            return true;
        }
        return other.substring(offset, offset + length).equals(substring(0, length));
    }

    @Override
    public int partialHash(int h, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            h = h * 31 + bytes[i];
        }
        return h;
    }

    @Override
    public boolean isValidUtf8() {
        return Utf8Codec.isValidUtf8(bytes, 0, bytes.length);
    }

    /**
     * Checks bytes[offset, offset + length) as UTF-8 continuing from state (0 at a sequence
     * boundary). Returns 0 when the range ends at a boundary, -1 when it is malformed, and a
     * positive state when it ends inside a sequence.
     */
    @Override
    public int partialIsValidUtf8(int state, int offset, int length) {
        if (state < 0) {
            return -1;
        }
        // Bytes of the unfinished sequence carried in state, then the range.
        int pending = state >>> 24;
        int[] seq = new int[4];
        for (int k = 0; k < pending; k++) {
            seq[k] = (state >>> (8 * k)) & 0xFF;
        }
        int filled = pending;
        int needed = pending == 0 ? 0 : sequenceLength(seq[0]);
        int end = offset + length;
        for (int i = offset; i < end; i++) {
            int b = bytes[i] & 0xFF;
            if (filled == 0) {
                if (b < 0x80) {
                    continue;
                }
                needed = sequenceLength(b);
                if (needed < 0) {
                    return -1;
                }
            }
            seq[filled++] = b;
            if (filled == needed) {
                if (!validSequence(seq, needed)) {
                    return -1;
                }
                filled = 0;
                needed = 0;
            }
        }
        if (filled == 0) {
            return 0;
        }
        int result = filled << 24;
        for (int k = 0; k < filled; k++) {
            result |= seq[k] << (8 * k);
        }
        return result;
    }

    /** Bytes of the sequence a lead byte starts, or -1 when it cannot lead one. */
    private static int sequenceLength(int lead) {
        if (lead >= 0xC2 && lead <= 0xDF) {
            return 2;
        }
        if (lead >= 0xE0 && lead <= 0xEF) {
            return 3;
        }
        if (lead >= 0xF0 && lead <= 0xF4) {
            return 4;
        }
        return -1;
    }

    /** A whole multi-byte sequence: no overlong form, no surrogate, nothing above U+10FFFF. */
    private static boolean validSequence(int[] seq, int n) {
        for (int k = 1; k < n; k++) {
            if ((seq[k] & 0xC0) != 0x80) {
                return false;
            }
        }
        int lead = seq[0];
        int second = seq[1];
        if (n == 3) {
            if (lead == 0xE0 && second < 0xA0) {
                return false;
            }
            if (lead == 0xED && second > 0x9F) {
                return false;
            }
        } else if (n == 4) {
            if (lead == 0xF0 && second < 0x90) {
                return false;
            }
            if (lead == 0xF4 && second > 0x8F) {
                return false;
            }
        }
        return true;
    }

    @Override
    public CodedInputReader newCodedInput() {
        return CodedInputReader.newInstance(bytes, 0, bytes.length, true);
    }

    @Override
    public Iterator iterator() {
        return new Iterator<Byte>() {
            private int position = 0;

            @Override
            public boolean hasNext() {
                return position < bytes.length;
            }

            @Override
            public Byte next() {
                if (position >= bytes.length) {
                    throw new NoSuchElementException();
                }
                return bytes[position++];
            }
        };
    }
}
