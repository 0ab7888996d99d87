/*
 * Groups unrelated static helpers: hashing byte ranges and longs, finishing a built string, and
 * rejecting unknown enum values. It also holds one shared zero-length byte array created at class
 * load.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class HashUtil {

    public static final byte[] EMPTY_BYTES;

    static {
        byte[] empty = new byte[0];
        EMPTY_BYTES = empty;
        ByteBuffer.wrap(empty);
        ByteStreamReader.forBytes(empty, 0, 0);
    }

    /**
     * Folds the bytes left to right as seed*31 + byte, using signed byte values. For example, seed
     * 1 with bytes {1, 2} gives (31+1)*31+2 = 994. An empty range returns the seed unchanged.
     */
    public static int hash(int seed, byte[] data, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            int x = data[i];
            seed = 31 * seed + x;
        }
        return seed;
    }

    /** Appends value and the closing character, returning the built string (data class toString). */
    public static String appendAndReturn(StringBuilder builder, Object value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    public static int hashLong(long value) {
        // XORs the high 32 bits into the low 32 and keeps the low half. For example, 0x100000002
        // gives 1 ^ 2 = 3.
        return (int) (value ^ value >>> 32);
    }

    /**
     * Always throws and never returns normally.
     */
    public static void throwUnknownEnum() {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
