package unnamed;

import java.util.Arrays;

/**
 * The base64 alphabet as a look-up table.
 */
public final class Base64Tables {
    /** For each char code below 256, its 6-bit value in the base64 alphabet, or -1. */
    public static final int[] decodeTable = new int[256];

    static {
        Arrays.fill(decodeTable, -1);
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        for (int i = 0; i < alphabet.length(); i++) {
            decodeTable[alphabet.charAt(i)] = i;
        }
    }

    private Base64Tables() {
    }
}
