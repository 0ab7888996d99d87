package unnamed;

import java.math.BigInteger;
import java.util.Arrays;

/**
 * R8 merged several bases and helpers under this name. As a base it is the log-metadata view
 * (MetadataMap): size() key/value pairs read by index, with get() finding the first value of a
 * key; the base itself holds no pairs. Its static side holds the big-endian BigInteger encoding
 * helpers of the key code (EciesHkdfCipher, HpkeKeyConverter).
 */
public abstract class Interpolation {

    /** The number of key/value pairs; none in the base. */
    public int size() {
        return 0;
    }

    /** The key of pair i. */
    public NamedKey keyAt(int i) {
        throw new IndexOutOfBoundsException("Invalid index: " + i + ", size: " + size());
    }

    /** The value of pair i. */
    public Object valueAt(int i) {
        throw new IndexOutOfBoundsException("Invalid index: " + i + ", size: " + size());
    }

    /** The value of the first pair with the given key, cast to the key's value type, or null. */
    public Object get(NamedKey key) {
        int n = size();
        for (int i = 0; i < n; i++) {
            if (keyAt(i).equals(key)) {
                return key.valueType.cast(valueAt(i));
            }
        }
        return null;
    }

    /** The two's-complement big-endian bytes of n (a leading zero byte keeps a positive n positive). */
    public static byte[] toBytes(BigInteger n) {
        if (n.signum() == -1) {
            throw new IllegalArgumentException("n must not be negative");
        }
        return n.toByteArray();
    }

    /** The non-negative integer whose unsigned big-endian encoding is bytes. */
    public static BigInteger toBigInteger(byte[] bytes) {
        return new BigInteger(1, bytes);
    }

    /**
     * The unsigned big-endian encoding of n in exactly length bytes, left-padded with zeros; n
     * must be non-negative and fit.
     */
    public static byte[] toFixedLength(BigInteger n, int length) {
        if (n.signum() == -1) {
            throw new IllegalArgumentException("integer must be nonnegative");
        }
        byte[] b = n.toByteArray();
        if (b.length == length) {
            return b;
        }
        if (b.length > length + 1) {
            throw new IllegalArgumentException("integer too large");
        }
        if (b.length == length + 1) {
            if (b[0] != 0) {
                throw new IllegalArgumentException("integer too large");
            }
            return Arrays.copyOfRange(b, 1, b.length);
        }
        byte[] res = new byte[length];
        System.arraycopy(b, 0, res, length - b.length, b.length);
        return res;
    }
}
