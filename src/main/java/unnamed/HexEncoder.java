/*
 * Encodes bytes as hexadecimal text from a 16-character alphabet, with a 512-entry table built
 * once so each byte becomes two characters by lookup.
 */
package unnamed;

import java.io.IOException;

public final class HexEncoder extends Base64Encoder {
    public final char[] hexDigits = new char[512];

    public HexEncoder(Base64Alphabet alphabet) {
        super(alphabet, null);
        char[] chars = alphabet.chars;
        if (chars.length != 16) {
            ThrowHelper.throwIllegalArgument();
            throw null;
        } else {
            // Lower half: high digit of each byte value; upper half: low digit.
            for (int value = 0; value < 256; ++value) {
                // Example: value 0xAB (171) stores chars[10] at entry 171 and chars[11] at entry
                // 171 | 256 = 427.
                this.hexDigits[value] = chars[value >>> 4];
                this.hexDigits[value | 256] = chars[value & 15];
            }
        }
    }

    @Override
    public final void encodeChunks(StringBuilder builder, byte[] bytes, int length) throws IOException {
        HtmlUtils.checkRange(0, length, bytes.length);

        for (int index = 0; index < length; ++index) {
            // Masking with 255 turns negative bytes into 0..255 so they index the lower half of
            // the table.
            int value = bytes[index] & 255;
            builder.append(this.hexDigits[value]);
            builder.append(this.hexDigits[value | 256]);
        }

    }
}
