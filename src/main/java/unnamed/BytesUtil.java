package unnamed;

/**
 * Byte-array helpers.
 */
public final class BytesUtil {
    /** The xor of a and b, byte by byte; both must have the same length. */
    public static byte[] xor(byte[] a, byte[] b) {
        if (a.length != b.length) {
            throw new IllegalArgumentException("The lengths of x and y should match.");
        }
        byte[] result = new byte[a.length];
        for (int i = 0; i < a.length; i++) {
            result[i] = (byte) (a[i] ^ b[i]);
        }
        return result;
    }
}
