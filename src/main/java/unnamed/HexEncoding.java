/*
 * Base-16 codec over a 16-character alphabet. A 512-entry lookup table, built once in the
 * constructor, turns each byte into two characters, and decoding turns each character pair back
 * into one byte through the alphabet's decode.
 */
package unnamed;


import java.io.IOException;

public final class HexEncoding extends BaseEncodingImpl {
    // First half holds the high-nibble character, second half the low-nibble character.
    public final char[] encodedChars = new char[512];

    public HexEncoding(BaseEncodingAlphabet alphabet) {
        super(alphabet, null);
        char[] chars = alphabet.chars;
        Preconditions.checkNotClosed(chars.length == 16);
        // Both i >>> 4 and i & 15 fall in 0 to 15, so each byte's two characters come straight
        // from the alphabet; with a lowercase alphabet, byte 171 stores 'a' at index 171 and 'b'
        // at index 427.
        for (int i = 0; i < 256; i++) {
            this.encodedChars[i] = chars[i >>> 4];
            this.encodedChars[i | 256] = chars[i & 15];
        }
    }

    @Override
    public final void encodeTo(StringBuilder target, byte[] bytes, int length) throws IOException {
        ArgumentChecks.checkRangeBounds(0, length, bytes.length);
        int i = 0;
        while (i < length) {
            // Masking with 255 turns a signed byte such as -85 into 171, so it indexes the table
            // instead of going negative.
            int i2 = bytes[i] & 255;
            char[] table = this.encodedChars;
            target.append(table[i2]);
            target.append(table[i2 | 256]);
            i++;
        }
    }

    @Override
    public final BaseEncodingImpl withPadChar(BaseEncodingAlphabet baseEncodingAlphabet, Character ch) {
        // The pad character is ignored; only the alphabet carries over.
        return new HexEncoding(baseEncodingAlphabet);
    }

    @Override
    public final int decodeTo(byte[] bytes, CharSequence charSequence) throws BaseEncoding$DecodingException {
        if (charSequence.length() % 2 == 1) {
            throw new BaseEncoding$DecodingException("Invalid input length " + charSequence.length());
        }
        BaseEncodingAlphabet baseEncodingAlphabet = this.alphabet;
        int i = 0;
        int i2 = 0;
        while (i < charSequence.length()) {
            int decode = baseEncodingAlphabet.decode(charSequence.charAt(i));
            int i3 = i + 1;
            // The first character gives the high nibble and the second the low one, so "ab" yields
            // 10 << 4 | 11 = 171, stored as byte -85; the returned count is half the input length,
            // and bytes must have room for it.
            decode = (decode << 4) | baseEncodingAlphabet.decode(charSequence.charAt(i3));
            bytes[i2] = (byte) decode;
            i2++;
            i = i3 + 1;
        }
        return i2;
    }
}
