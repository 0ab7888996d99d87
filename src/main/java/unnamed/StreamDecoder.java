/*
 * Charset prober for EUC-KR. process feeds bytes through a state machine, passes each completed
 * character to a character distribution analysis and reports a status. getRatio returns that
 * analysis's confidence, and flush resets all of it. pending carries the last byte of one chunk
 * into the next.
 */
package unnamed;

import java.util.Arrays;

import org.mozilla.universalchardet.Constants;

public final class StreamDecoder extends BufferProcessor {
    public static final ParserTables2 DESCRIPTOR;
    public CharDistributionAnalysis buffer;
    public byte[] pending;
    public AddressIterator state;
    public int status;

    @Override
    public final void flush() {
        this.state.groupIndex = 0;
        this.status = 1;
        this.buffer.reset();
        Arrays.fill(this.pending, (byte)0);
    }

    @Override
    public final String getName() {
        return Constants.CHARSET_EUC_KR;
    }

    @Override
    public final float getRatio() {
        return this.buffer.getConfidence();
    }

    @Override
    public final int process(final byte[] array, final int n) {
        final byte[] pending = this.pending;
        final AddressIterator state = this.state;
        final CharDistributionAnalysis buffer = this.buffer;
        for (int i = 0; i < n; ++i) {
            final int advance = state.advance(array[i]);
            // A machine result of 1 sets status 3 and a result of 2 sets status 2; both stop the
            // scan. A result of 0 means a character just completed, and it is handed to the
            // analysis from offset i − 1 with state.addressIndex.
            if (advance == 1) {
                this.status = 3;
                break;
            }
            if (advance == 2) {
                this.status = 2;
                break;
            }
            if (advance == 0) {
                final int addressIndex = state.addressIndex;
                // At i = 0 the character began in the previous chunk, so its first byte comes from
                // pending[0], which the prior call saved.
                if (i == 0) {
                    pending[1] = array[0];
                    buffer.handleOneChar(pending, 0, addressIndex);
                }
                else {
                    buffer.handleOneChar(array, i - 1, addressIndex);
                }
            }
        }
        pending[0] = array[n - 1];
        // An undecided prober switches to status 2 once more than 1024 characters give a
        // confidence above 0.95, for example 1100 characters at 0.96.
        if (this.status == 1 && buffer.totalChars > 1024 && buffer.getConfidence() > 0.95f) {
            this.status = 2;
        }
        return this.status;
    }

    static {
        DESCRIPTOR = new ParserTables2(new TypedHolder(ParserTables2.transitionTable), 4, new TypedHolder(ParserTables2.reduceTable), ParserTables2.ruleTypes, Constants.CHARSET_EUC_KR);
    }
}
