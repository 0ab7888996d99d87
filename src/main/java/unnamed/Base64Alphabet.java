/*
 * Describes a power-of-two character alphabet for a Base64-style codec. The constructor derives
 * the chunk geometry from the alphabet size: bits per character, characters and bytes per chunk,
 * and the index mask. The reverse lookup table is either passed in or built from the characters.
 * Equality and hashing look only at the characters and the padding flag, so two alphabets with
 * different names but the same characters and flag compare equal.
 */
package unnamed;

import java.math.RoundingMode;
import java.util.Arrays;

public final class Base64Alphabet {

    public final String name;
    public final char[] chars;
    public final int mask;
    public final int bitsPerChar;
    public final int charsPerChunk;
    public final boolean usePadding;
    public final int bytesPerChunk;
    public final byte[] decodeTable;

    /**
     * Builds the decode table from the characters and always passes false as the padding flag.
     */
    public Base64Alphabet(String name, char[] chars) {
        this(name, chars, buildDecodeTable(chars), false);
    }

    public Base64Alphabet(String name, char[] chars, byte[] decodeTable, boolean useUrlSafeChars) {
        this.name = name;
        // Fails fast with a NullPointerException when chars is null.
        chars.getClass();
        this.chars = chars;
        this.decodeTable = decodeTable;
        int length;
        // Exact base-2 logarithm of the alphabet size
        try {
            length = chars.length;
            RoundingMode mode = RoundingMode.UNNECESSARY;
            if (length <= 0) {
                throw new IllegalArgumentException("x (0) must be > 0");
            }
            // The mode is fixed to UNNECESSARY, so only the first case runs: a power-of-two length
            // gives its exact logarithm, and any other length throws.
            int log;
            switch (mode) {
                case UNNECESSARY:
                    // A power of two has a single set bit, so length - 1 & length is zero. For 64,
                    // 63 & 64 == 0, and log is 31 - 25 = 6.
                    if ((length - 1 & length) != 0) {
                        throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                    }
                    log = 31 - Integer.numberOfLeadingZeros(length);
                    break;
                case DOWN:
                case FLOOR:
                    log = 31 - Integer.numberOfLeadingZeros(length);
                    break;
                case UP:
                case CEILING:
                    log = 32 - Integer.numberOfLeadingZeros(length - 1);
                    break;
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN:
                    {
                        int leadingZeros = Integer.numberOfLeadingZeros(length);
                        log = 31 - leadingZeros + ((-1257966797 >>> leadingZeros) - length >>> 31);
                        break;
                    }
                default:
                    throw new AssertionError();
            }
            this.bitsPerChar = log;
        } catch (ArithmeticException e) {
            // Turns the arithmetic failure for a non-power-of-two length into an argument error
            // that names the length.
            int alphabetLength = chars.length;
            throw new IllegalArgumentException(Strings.concatInt(alphabetLength, "Illegal alphabet length "), e);
        }
        // Example for 64 characters: bitsPerChar is 6 with one trailing zero, so charsPerChunk is
        // 1 << 2 = 4 and bytesPerChunk is 6 >> 1 = 3, the usual 4 characters per 3 bytes. For 32
        // characters this gives 8 characters per 5 bytes.
        int trailingZeros = Integer.numberOfTrailingZeros(bitsPerChar);
        this.charsPerChunk = 1 << 3 - trailingZeros;
        this.bytesPerChunk = bitsPerChar >> trailingZeros;
        // The mask is alphabet size minus one, for example 63. It selects one character index from
        // the low bits.
        length--;
        this.mask = length;
        boolean[] coverageBitmap = new boolean[this.charsPerChunk];
        for (int i = 0; i < bytesPerChunk; i++) {
            RoundingMode mode = RoundingMode.CEILING;
            coverageBitmap[MathUtils.divideCeiling(i * 8, bitsPerChar)] = true;
        }
        this.usePadding = useUrlSafeChars;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Base64Alphabet) {
            Base64Alphabet that = (Base64Alphabet) other;
            // The name and the decode table are left out of the comparison; hashCode matches this
            // by hashing the same two values.
            return this.usePadding == that.usePadding && Arrays.equals(this.chars, that.chars);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(chars) + (usePadding ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return name;
    }

    /**
     * Maps each ASCII code to its index in the alphabet. Codes not in the alphabet keep -1, so a
     * decoder can treat -1 as an invalid character.
     */
    private static byte[] buildDecodeTable(char[] chars) {
        byte[] table = new byte[128];
        Arrays.fill(table, (byte) -1);
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            // Only ASCII fits the 128-entry table, so any character at or above 128 is rejected.
            if (c >= 128) {
                Preconditions.failArgument(MessageFormatter.format("Non-ASCII character: %s", c));
                throw null;
            }
            // A slot that already holds an index means the character appeared earlier, which would
            // make decoding ambiguous.
            if (table[c] != -1) {
                Preconditions.failArgument(MessageFormatter.format("Duplicate character: %s", c));
                throw null;
            }
            table[c] = (byte) i;
        }
        return table;
    }
}
