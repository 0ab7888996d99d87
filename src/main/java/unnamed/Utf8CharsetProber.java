package unnamed;

import org.mozilla.universalchardet.Constants;
import org.mozilla.universalchardet.prober.statemachine.CodingStateMachine;
import org.mozilla.universalchardet.prober.statemachine.SMModel;
import org.mozilla.universalchardet.prober.statemachine.UTF8SMModel;

/**
 * UTF-8: the coding state machine rules out invalid sequences; each valid multi-byte character
 * halves the doubt, so six of them give the highest confidence.
 */
public final class Utf8CharsetProber extends BufferProcessor {
    public static final SMModel MODEL = new UTF8SMModel();

    public CodingStateMachine stateMachine;
    public int multiByteCharCount;
    public int state;

    @Override
    public final void flush() {
        this.stateMachine.reset();
        this.multiByteCharCount = 0;
        this.state = 1;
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
            if (codingState == SMModel.START && this.stateMachine.getCurrentCharLen() >= 2) {
                this.multiByteCharCount++;
            }
        }
        if (this.state == 1 && getRatio() > 0.95F) {
            this.state = 2;
        }
        return this.state;
    }

    @Override
    public final String getName() {
        return Constants.CHARSET_UTF_8;
    }

    @Override
    public final float getRatio() {
        if (this.multiByteCharCount >= 6) {
            return 0.99F;
        }
        float unlike = 0.99F;
        for (int i = 0; i < this.multiByteCharCount; i++) {
            unlike *= 0.5F;
        }
        return 1.0F - unlike;
    }
}
