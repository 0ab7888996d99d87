package unnamed;

/**
 * Block helpers of the CMAC/S2V constructions.
 */
public final class BlockUtil {
    /**
     * Doubling in GF(2^128) (RFC 5297's dbl): a one-bit left shift of the 16-byte block, with
     * 0x87 xored into the last byte when the top bit was set.
     */
    public static byte[] dbl(byte[] value) {
        if (value.length != 16) {
            throw new IllegalArgumentException("value must be a block.");
        }
        byte[] result = new byte[16];
        for (int i = 0; i < 16; i++) {
            result[i] = (byte) (value[i] << 1);
            if (i < 15) {
                result[i] = (byte) (result[i] | ((value[i + 1] >> 7) & 1));
            }
        }
        result[15] = (byte) (result[15] ^ (((value[0] >> 7) & 1) * 0x87));
        return result;
    }
}
