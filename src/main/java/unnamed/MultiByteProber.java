package unnamed;

import org.mozilla.universalchardet.prober.statemachine.CodingStateMachine;
import org.mozilla.universalchardet.prober.statemachine.SMModel;

import java.util.Arrays;

/**
 * A multi-byte charset prober: the coding state machine rules the charset out (state 3) or in
 * (state 2); every complete character goes to the distribution analysis and, for Japanese, to
 * the context analysis. lastChar carries the last byte of a buffer to pair with the first byte of
 * the next one.
 */
public abstract class MultiByteProber extends BufferProcessor {
    public CodingStateMachine stateMachine;
    public CharDistributionAnalysis distribution;
    public JapaneseContextAnalysis contextAnalysis;
    public byte[] lastChar;
    public int state;

    @Override
    public final void flush() {
        this.stateMachine.reset();
        this.state = 1;
        if (this.contextAnalysis != null) {
            this.contextAnalysis.reset();
        }
        this.distribution.reset();
        Arrays.fill(this.lastChar, (byte) 0);
    }

    @Override
    public final int process(byte[] data, int length) {
        for (int i = 0; i < length; i++) {
            int codingState = this.stateMachine.nextState(data[i]);
            if (codingState == SMModel.ERROR) {
                this.state = 3;
                break;
            }
            if (codingState == SMModel.ITSME) {
                this.state = 2;
                break;
            }
            if (codingState == SMModel.START) {
                int charLen = this.stateMachine.getCurrentCharLen();
                // The first byte pairs with the last byte of the previous buffer.
                byte[] source = data;
                int end = i;
                if (i == 0) {
                    this.lastChar[1] = data[0];
                    source = this.lastChar;
                    end = 1;
                }
                if (this.contextAnalysis != null) {
                    this.contextAnalysis.handleCharEndingAt(source, end, charLen);
                }
                this.distribution.handleOneChar(source, end - 1, charLen);
            }
        }
        this.lastChar[0] = data[length - 1];
        if (this.state == 1) {
            boolean enoughData = this.contextAnalysis != null ? this.contextAnalysis.gotEnoughData() : this.distribution.gotEnoughData();
            if (enoughData && getRatio() > 0.95F) {
                this.state = 2;
            }
        }
        return this.state;
    }

    @Override
    public final float getRatio() {
        float confidence = this.distribution.getConfidence();
        return this.contextAnalysis != null ? Math.max(this.contextAnalysis.getConfidence(), confidence) : confidence;
    }
}
