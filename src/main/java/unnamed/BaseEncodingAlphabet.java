/*
 * Describes a power-of-two character alphabet for base-N encoding. The constructor derives bits
 * per character, chunk sizes in bytes and characters, the index mask and which final-chunk
 * character counts are legal. decode maps a character back to its index through a 128-entry ASCII
 * table. Equality and hashing use only the characters and the padding flag.
 */
package unnamed;


import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Objects;

public final class BaseEncodingAlphabet {
    public final String name;
    public final char[] chars;
    public final int mask;
    public final int bytesPerChunk;
    public final int charsPerChunk;
    public final int alphabetSize;
    public final byte[] decodeTable;
    public final boolean[] validPadding;
    public final boolean paddingRequired;

    public BaseEncodingAlphabet(String name, char[] chars, byte[] decodeTable, boolean paddingRequired) {
        this.name = name;
        this.chars = Objects.requireNonNull(chars);
        try {
            RoundingMode mode = RoundingMode.UNNECESSARY;
            // alphabetSize holds bits per character; for example, 64 characters give 6. A length
            // that log2Exact rejects with ArithmeticException surfaces as
            // IllegalArgumentException.
            this.alphabetSize = MathUtils.log2Exact(chars.length);
        } catch (ArithmeticException e) {
            throw new IllegalArgumentException("Illegal alphabet length " + chars.length, e);
        }
        int trailingZeros = Integer.numberOfTrailingZeros(alphabetSize);
        // Shift binds looser than minus, so this is 1 << (3 - trailingZeros). For 6 bits,
        // trailingZeros is 1, giving 4 chars per chunk and 6 >> 1 = 3 bytes; 5 bits give 8 chars
        // and 5 bytes.
        this.charsPerChunk = 1 << 3 - trailingZeros;
        this.bytesPerChunk = alphabetSize >> trailingZeros;
        this.mask = chars.length - 1;
        this.decodeTable = decodeTable;
        boolean[] validPadding = new boolean[charsPerChunk];
        for (int i = 0; i < bytesPerChunk; i++) {
            RoundingMode mode = RoundingMode.CEILING;
            // Marks each character count a partial final chunk may stop at, ceil(i*8/bits) for i
            // bytes, so a 64-character alphabet allows 0, 2 and 3.
            validPadding[MathUtils.divideCeiling(i * 8, alphabetSize)] = true;
        }
        this.validPadding = validPadding;
        this.paddingRequired = paddingRequired;
    }

    public BaseEncodingAlphabet(String name, char[] chars) {
        // Builds the lookup table from chars and leaves padding optional.
        this(name, chars, buildDecodeTable(chars), false);
    }

    // ASCII lookup from character to its index in the alphabet; -1 marks characters outside it
    private static byte[] buildDecodeTable(char[] chars) {
        byte[] table = new byte[128];
        Arrays.fill(table, (byte) -1);
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c >= '\u0080') {
                ArgumentChecks.fail(Helpers.format("Non-ASCII character: %s", c));
                throw null;
            }
            if (table[c] != -1) {
                ArgumentChecks.fail(Helpers.format("Duplicate character: %s", c));
                throw null;
            }
            table[c] = (byte) i;
        }
        return table;
    }

    public final int decode(char ch) throws BaseEncoding$DecodingException {
        if (ch > '\u007F') {
            throw new BaseEncoding$DecodingException("Unrecognized character: 0x" + Integer.toHexString(ch));
        }
        byte result = decodeTable[ch];
        if (result != -1) {
            return result;
        }
        // Control characters, space and DEL are reported in hex so the message stays readable;
        // other unknown ASCII characters are shown as they are.
        if (ch <= ' ' || ch == '\u007F') {
            throw new BaseEncoding$DecodingException("Unrecognized character: 0x" + Integer.toHexString(ch));
        }
        throw new BaseEncoding$DecodingException("Unrecognized character: " + ch);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof BaseEncodingAlphabet)) {
            return false;
        }
        BaseEncodingAlphabet that = (BaseEncodingAlphabet) other;
        // Name and decodeTable take no part, so alphabets differing only there compare equal.
        return this.paddingRequired == that.paddingRequired && Arrays.equals(this.chars, that.chars);
    }

    @Override
    public final int hashCode() {
        return (paddingRequired ? 1231 : 1237) + Arrays.hashCode(chars);
    }

    @Override
    public final String toString() {
        return name;
    }
}
