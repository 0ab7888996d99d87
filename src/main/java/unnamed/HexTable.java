package unnamed;

/** Lowercase hex digits of every byte value, for writing hex text without division. */
public final class HexTable {
    private HexTable() {
    }

    /**
     * For each byte value 0-255, its two lowercase hex digits: the first in the high byte, the
     * second in the low byte. Example: 0xA7 gives ('a' << 8) | '7'.
     */
    public static final int[] BYTE_TO_CHARS = new int[256];

    static {
        String digits = "0123456789abcdef";
        for (int i = 0; i < 256; i++) {
            BYTE_TO_CHARS[i] = digits.charAt(i >> 4) << 8 | digits.charAt(i & 0xf);
        }
    }
}
