/*
 * Scores how likely a byte stream is to be in the encoding named ProbeConstants.SHIFT_JIS_NAME.
 * process feeds each byte to a state machine. Each completed character goes to a context analysis
 * and a distribution analysis, and getRatio takes the higher of their confidences. The state field
 * carries the verdict between calls, and flush resets every piece of per-stream state.
 */
package unnamed;

import java.util.Arrays;

public final class Utf8Prober extends BufferProcessor {


    /**
     * A shared model built once from TransitionTable2's static tables, labeled with the same name
     * that getName returns.
     */
    public static final TransitionTable2 DEFAULT_MODEL;

    static {
        DEFAULT_MODEL = new TransitionTable2(new TypedHolder(TransitionTable2.nextStates), 6,
                new TypedHolder(TransitionTable2.classes), TransitionTable2.acceptStates, ProbeConstants.SHIFT_JIS_NAME);
    }


    /**
     * Nothing in this class assigns these fields, so they must be set before flush or process is
     * called.
     */
    public AddressIterator stateMachine;
    public JapaneseContextAnalysis frequency;
    public JapaneseDistributionAnalysis distribution;
    public int state;
    /**
     * Slot 0 keeps the final byte of the previous buffer and slot 1 receives the first byte of the
     * next, so a character split across calls is analyzed as one pair.
     */
    public byte[] lastBytes;

    @Override
    public final void flush() {
        stateMachine.groupIndex = 0;
        state = 1;
        frequency.reset();
        distribution.reset();
        Arrays.fill(lastBytes, (byte) 0);
    }

    @Override
    public final String getName() {
        return ProbeConstants.SHIFT_JIS_NAME;
    }

    @Override
    public final float getRatio() {
        // The more confident analysis wins; for example, confidences of 0.4 and 0.7 give 0.7.
        float utf8Ratio = frequency.getConfidence();
        return Math.max(utf8Ratio, distribution.getConfidence());
    }

    @Override
    public final int process(byte[] buf, int len) {
        CharDistributionAnalysis localDistribution = distribution;
        AddressIterator localMachine = stateMachine;
        JapaneseContextAnalysis localFrequency = frequency;
        byte[] localLast = lastBytes;

        int codingState;
        // The loop stops early on machine codes 1 or 2, which set state 3 or 2 respectively.
        for (int i = 0; i < len; ++i) {
            codingState = localMachine.advance(buf[i]);
            if (codingState == 1) {
                state = 3;
                break;
            } else if (codingState == 2) {
                state = 2;
                break;
            } else if (codingState == 0) {
                // When the character ends on the first byte, its earlier byte is in lastBytes[0]
                // from the previous call, so buf[0] is copied into slot 1 and the pair is read
                // from lastBytes.
                if (i == 0) {
                    localLast[1] = buf[0];
                    localFrequency.handleCharEndingAt(localLast, 1, localMachine.addressIndex);
                    localDistribution.handleOneChar(localLast, 0, localMachine.addressIndex);
                } else {
                    localFrequency.handleCharEndingAt(buf, i, localMachine.addressIndex);
                    localDistribution.handleOneChar(buf, i - 1, localMachine.addressIndex);
                }
            }
        }

        // len must be at least 1 here; the last byte is saved even when the loop stopped early.
        localLast[0] = buf[len - 1];

        // Confidence can promote the state only while it is still 1: enough data plus a ratio
        // above 0.95 sets it to 2.
        if (state == 1) {
            if (localFrequency.gotEnoughData() && getRatio() > 0.95F) {
                state = 2;
            }
        }
        return state;
    }

}
