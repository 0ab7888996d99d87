package unnamed;

import java.math.BigInteger;

/** The Poly1305 one-time authenticator (RFC 8439, section 2.5). */
public final class MacUtil {
    private static final BigInteger P = BigInteger.ONE.shiftLeft(130).subtract(BigInteger.valueOf(5));
    private static final BigInteger R_CLAMP = new BigInteger("0ffffffc0ffffffc0ffffffc0fffffff", 16);
    private static final BigInteger MASK_128 = BigInteger.ONE.shiftLeft(128).subtract(BigInteger.ONE);

    private MacUtil() {
    }

    /**
     * The 16-byte tag of data under a 32-byte one-time key: r (clamped) from the first half, s from
     * the second.
     */
    public static byte[] computePoly1305(byte[] key, byte[] data) {
        if (key.length != 32) {
            throw new IllegalArgumentException("The key length in bytes must be 32.");
        }
        BigInteger r = littleEndian(key, 0, 16).and(R_CLAMP);
        BigInteger s = littleEndian(key, 16, 16);
        BigInteger acc = BigInteger.ZERO;
        for (int offset = 0; offset < data.length; offset += 16) {
            int length = Math.min(16, data.length - offset);
            // Each block gets a 1 byte appended above its last byte.
            BigInteger block = littleEndian(data, offset, length).setBit(8 * length);
            acc = acc.add(block).multiply(r).mod(P);
        }
        acc = acc.add(s).and(MASK_128);
        byte[] tag = new byte[16];
        byte[] big = acc.toByteArray();
        // toByteArray is big-endian and may carry a sign byte or be shorter than 16 bytes.
        for (int i = 0; i < 16 && i < big.length; i++) {
            tag[i] = big[big.length - 1 - i];
        }
        return tag;
    }

    private static BigInteger littleEndian(byte[] bytes, int offset, int length) {
        byte[] big = new byte[length + 1];
        for (int i = 0; i < length; i++) {
            big[length - i] = bytes[offset + i];
        }
        return new BigInteger(big);
    }
}
