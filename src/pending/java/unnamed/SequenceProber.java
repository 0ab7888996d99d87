/*
 * Judges byte input against the charset named by CHARSET_NAME by feeding each byte to a state
 * machine. Each completed character goes to a context analysis and a distribution analysis. state
 * starts at 1, and the state machine or a high confidence moves it to 2 or 3. lastBytes carries
 * the previous buffer's final byte into the next call, and flush resets all of this for new input.
 */
package unnamed;

import java.util.Arrays;

public final class SequenceProber extends BufferProcessor {
    public static final ProberInfo SPEC = new ProberInfo(
            new TypedHolder(ProberInfo.nameHolder),
            6,
            new TypedHolder(ProberInfo.languageHolder),
            ProberInfo.languageCode,
            ProbeConstants.CHARSET_NAME
    );

    public JapaneseContextAnalysis frequency;
    public JapaneseDistributionAnalysis ruleSet;
    /**
     * Needs at least two elements: index 0 holds the previous buffer's last byte and index 1 the
     * current buffer's first byte.
     */
    public byte[] lastBytes;
    public AddressIterator stateMachine;
    public int state;

    @Override
    public final String getName() {
        return ProbeConstants.CHARSET_NAME;
    }

    @Override
    public final int process(byte[] data, int length) {
        CharDistributionAnalysis sink = this.ruleSet;
        AddressIterator sm = this.stateMachine;
        JapaneseContextAnalysis freq = this.frequency;
        byte[] last = this.lastBytes;
        for (int pos = 0; pos < length; ++pos) {
            byte b = data[pos];
            int result = sm.advance(b);
            // Result 1 gives state 3 and result 2 gives state 2; both stop scanning the rest of
            // the buffer.
            if (result == 1) {
                this.state = 3;
                break;
            } else if (result == 2) {
                this.state = 2;
                break;
            } else if (result == 0) {
                int advance = sm.addressIndex;
                if (pos == 0) {
                    // Pair the first byte with the last byte of the previous buffer
                    last[1] = data[0];
                    freq.handleCharEndingAt(last, 1, advance);
                    sink.handleOneChar(last, 0, advance);
                } else {
                    freq.handleCharEndingAt(data, pos, advance);
                    // The character ending at pos is passed starting one byte earlier, pos - 1.
                    sink.handleOneChar(data, pos - 1, advance);
                }
            }
        }
        // length must be at least 1, since this read is unconditional; after an early break it
        // still stores the buffer's final byte.
        last[0] = data[length - 1];
        // Switches to state 2 early once enough pairs are counted and the ratio is above 0.95.
        if (this.state == 1 && freq.gotEnoughData() && getRatio() > 0.95f) {
            this.state = 2;
        }
        return this.state;
    }

    @Override
    public final void flush() {
        this.stateMachine.groupIndex = 0;
        // Returns to the undecided state 1 so that the early switch check can apply again.
        this.state = 1;
        this.frequency.reset();
        this.ruleSet.reset();
        Arrays.fill(this.lastBytes, (byte) 0);
    }

    @Override
    public final float getRatio() {
        // The context analysis gives -1 until it has counted enough pairs, so the rule set alone
        // decides.
        float primary = this.frequency.getConfidence();
        float secondary = this.ruleSet.getConfidence();
        // Whichever analysis is more confident decides the ratio.
        return Math.max(primary, secondary);
    }
}
