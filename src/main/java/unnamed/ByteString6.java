package unnamed;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;

/**
 * An immutable sequence of bytes, with text (UTF-8, Base64, hex) views, search and comparison.
 * The hash and the UTF-8 text are computed once, on first use.
 */
public class ByteString6 implements Serializable, Comparable<ByteString6> {
    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    public static final ByteString6 EMPTY = new ByteString6(new byte[0]);
    /** Read only to have the class initialized. */
    public static final ByteString6 Companion = EMPTY;
    public static final ByteString6 COMPANION = EMPTY;
    public static final ByteString6 INSTANCE = EMPTY;

    public final byte[] data;
    public transient int hash;
    public transient String utf8;

    public ByteString6(byte[] data) {
        this.data = data;
    }

    public static ByteString6 of(byte[] bytes, int offset, int count) {
        return new ByteString6(Arrays.copyOfRange(bytes, offset, offset + count));
    }

    public static ByteString6 encodeUtf8(String text) {
        ByteString6 result = new ByteString6(text.getBytes(StandardCharsets.UTF_8));
        result.utf8 = text;
        return result;
    }

    public String utf8() {
        String text = utf8;
        if (text == null) {
            text = new String(toByteArray(), StandardCharsets.UTF_8);
            utf8 = text;
        }
        return text;
    }

    public String string(Charset charset) {
        return new String(data, charset);
    }

    public String base64() {
        return Base64.getEncoder().encodeToString(toByteArray());
    }

    public String hex() {
        byte[] bytes = toByteArray();
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            chars[2 * i] = HEX_DIGITS[(bytes[i] >> 4) & 15];
            chars[2 * i + 1] = HEX_DIGITS[bytes[i] & 15];
        }
        return new String(chars);
    }

    public ByteString6 digest(String algorithm) {
        try {
            return new ByteString6(MessageDigest.getInstance(algorithm).digest(data));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** This string with A-Z replaced by a-z; itself when there is nothing to replace. */
    public ByteString6 toAsciiLowercase() {
        for (int i = 0; i < data.length; i++) {
            byte c = data[i];
            if (c >= 'A' && c <= 'Z') {
                byte[] lowered = data.clone();
                for (int j = i; j < lowered.length; j++) {
                    if (lowered[j] >= 'A' && lowered[j] <= 'Z') {
                        lowered[j] = (byte) (lowered[j] + 32);
                    }
                }
                return new ByteString6(lowered);
            }
        }
        return this;
    }

    public ByteString6 substring(int beginIndex, int endIndex) {
        if (beginIndex < 0) {
            throw new IllegalArgumentException("beginIndex=" + beginIndex + " < 0");
        }
        if (endIndex > data.length) {
            throw new IllegalArgumentException("endIndex=" + endIndex + " > length(" + data.length + ")");
        }
        if (endIndex < beginIndex) {
            throw new IllegalArgumentException("endIndex=" + endIndex + " < beginIndex=" + beginIndex);
        }
        if (beginIndex == 0 && endIndex == data.length) {
            return this;
        }
        return new ByteString6(Arrays.copyOfRange(data, beginIndex, endIndex));
    }

    public ByteString6 substring(int beginIndex) {
        return substring(beginIndex, size());
    }

    public byte getByte(int index) {
        return data[index];
    }

    public int size() {
        return data.length;
    }

    public byte[] toByteArray() {
        return data.clone();
    }

    /** The bytes without copying where possible; callers must not change them. */
    public byte[] joinSegments() {
        return data;
    }

    /** Appends the first byteCount bytes to buffer. */
    public void writeTo(Buffer4 buffer, int byteCount) {
        buffer.write(data, 0, byteCount);
    }

    public boolean rangeEquals(int offset, ByteString6 other, int byteCount) {
        return other.regionMatches(0, data, offset, byteCount);
    }

    /** Whether bytes [thisOffset, +byteCount) here equal other[otherOffset, +byteCount). */
    public boolean regionMatches(int thisOffset, byte[] other, int otherOffset, int byteCount) {
        if (thisOffset < 0 || thisOffset > size() - byteCount || otherOffset < 0 || otherOffset > other.length - byteCount) {
            return false;
        }
        for (int i = 0; i < byteCount; i++) {
            if (getByte(thisOffset + i) != other[otherOffset + i]) {
                return false;
            }
        }
        return true;
    }

    public boolean startsWith(ByteString6 prefix) {
        return rangeEquals(0, prefix, prefix.size());
    }

    public int indexOf(byte[] other, int fromIndex) {
        int limit = data.length - other.length;
        for (int i = Math.max(fromIndex, 0); i <= limit; i++) {
            if (regionMatches(i, other, 0, other.length)) {
                return i;
            }
        }
        return -1;
    }

    public int lastIndexOf(byte[] other, int fromIndex) {
        for (int i = Math.min(fromIndex, data.length - other.length); i >= 0; i--) {
            if (regionMatches(i, other, 0, other.length)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ByteString6)) {
            return false;
        }
        ByteString6 that = (ByteString6) other;
        return that.size() == data.length && that.rangeEquals(0, this, data.length);
    }

    @Override
    public int hashCode() {
        int result = hash;
        if (result != 0) {
            return result;
        }
        result = Arrays.hashCode(data);
        hash = result;
        return result;
    }

    @Override
    public int compareTo(ByteString6 other) {
        int sizeA = size();
        int sizeB = other.size();
        for (int i = 0, n = Math.min(sizeA, sizeB); i < n; i++) {
            int a = getByte(i) & 0xff;
            int b = other.getByte(i) & 0xff;
            if (a != b) {
                return a < b ? -1 : 1;
            }
        }
        return Integer.compare(sizeA, sizeB);
    }

    @Override
    public String toString() {
        if (data.length == 0) {
            return "[size=0]";
        }
        return data.length <= 64 ? "[hex=" + hex() + "]" : "[size=" + data.length + " hex=" + substring(0, 64).hex() + "…]";
    }
}
