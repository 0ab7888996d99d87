/*
 * Scores a byte stream as GB18030 text. process feeds each byte to a state machine (decoder) and
 * hands each completed character to a distribution analyser (encoder), whose confidence getRatio
 * reports. state starts at 1 and becomes 3 or 2 when the decoder returns those codes. It also
 * becomes 2 once more than 1024 characters give confidence above 0.95. flush returns everything to
 * the starting point.
 */
package unnamed;

import java.util.Arrays;

import org.mozilla.universalchardet.Constants;

public final class CompressingStream extends BufferProcessor {

    public static final ParseTables DEFAULT_TABLE = new ParseTables(new TypedHolder(ParseTables.transitions), 7, new TypedHolder(ParseTables.charClasses), ParseTables.lengths, Constants.CHARSET_GB18030);

    public CharDistributionAnalysis encoder;

    /**
     * Scratch pair: index 0 keeps the last byte of the previous chunk and index 1 takes the first
     * byte of the new one, so a character split across calls is still counted.
     */
    public byte[] buffer;

    public AddressIterator decoder;

    public int state;

    @Override
    public final void flush() {
        // Zeroing the scratch bytes keeps a stale byte from being paired with the next chunk.
        this.decoder.groupIndex = 0;
        this.state = 1;
        this.encoder.reset();
        final byte[] buffer = this.buffer;
        Arrays.fill(buffer, (byte) 0);
    }

    @Override
    public final String getName() {
        return Constants.CHARSET_GB18030;
    }

    @Override
    public final float getRatio() {
        return this.encoder.getConfidence();
    }

    @Override
    public final int process(final byte[] buffer, int i) {
        final byte[] buffer2 = this.buffer;
        final AddressIterator decoder = this.decoder;
        final CharDistributionAnalysis encoder = this.encoder;
        int j = 0;
        while (j < i) {
            final int advance = decoder.advance(buffer[j]);
            if (advance == 1) {
                this.state = 3;
                break;
            }
            if (advance == 2) {
                this.state = 2;
                break;
            }
            if (advance == 0) {
                // The decoder's addressIndex is passed as the character length.
                final int addressIndex = decoder.addressIndex;
                if (j == 0) {
                    // Pair the carried-over last byte with the first new one
                    buffer2[1] = buffer[0];
                    encoder.handleOneChar(buffer2, 0, addressIndex);
                } else {
                    // The character is handed over starting one byte before j.
                    encoder.handleOneChar(buffer, j - 1, addressIndex);
                }
            }
            ++j;
        }
        // Saved even when the loop stopped early, ready for the next chunk.
        buffer2[0] = buffer[i - 1];
        // Settle early once enough data gives high confidence
        if (this.state == 1) {
            if (encoder.totalChars > 1024) {
                if (encoder.getConfidence() > 0.95f) {
                    this.state = 2;
                }
            }
        }
        i = this.state;
        return i;
    }
}
