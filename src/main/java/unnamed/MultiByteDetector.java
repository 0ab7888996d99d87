package unnamed;

import org.mozilla.universalchardet.prober.statemachine.CodingStateMachine;
import org.mozilla.universalchardet.prober.statemachine.HZSMModel;
import org.mozilla.universalchardet.prober.statemachine.ISO2022CNSMModel;
import org.mozilla.universalchardet.prober.statemachine.ISO2022JPSMModel;
import org.mozilla.universalchardet.prober.statemachine.ISO2022KRSMModel;
import org.mozilla.universalchardet.prober.statemachine.SMModel;

/**
 * Escape-sequence encodings (HZ-GB-2312, ISO-2022-CN/JP/KR): every byte runs through each state
 * machine still in the race. A machine in its error state drops out; the first one to reach its
 * "it is me" state names the charset in detectedCharset.
 */
public final class MultiByteDetector {
    public static final SMModel HZ_MODEL = new HZSMModel();
    public static final SMModel ISO_2022_CN_MODEL = new ISO2022CNSMModel();
    public static final SMModel ISO_2022_JP_MODEL = new ISO2022JPSMModel();
    public static final SMModel ISO_2022_KR_MODEL = new ISO2022KRSMModel();

    public CodingStateMachine[] stateMachines;
    /** The machines at indices below activeCount are still in the race. */
    public int activeCount;
    /** 1 detecting, 2 found, 3 none of them. */
    public int state;
    public String detectedCharset;

    public final void reset() {
        this.state = 1;
        for (CodingStateMachine machine : this.stateMachines) {
            machine.reset();
        }
        this.activeCount = this.stateMachines.length;
        this.detectedCharset = null;
    }

    public final int feed(byte[] data, int length) {
        CodingStateMachine[] machines = this.stateMachines;
        for (int i = 0; i < length && this.state == 1; i++) {
            for (int j = this.activeCount - 1; j >= 0; j--) {
                int codingState = machines[j].nextState(data[i]);
                if (codingState == SMModel.ERROR) {
                    this.activeCount--;
                    if (this.activeCount <= 0) {
                        this.state = 3;
                        return this.state;
                    }
                    // Move the failed machine past the active ones.
                    if (j != this.activeCount) {
                        CodingStateMachine failed = machines[this.activeCount];
                        machines[this.activeCount] = machines[j];
                        machines[j] = failed;
                    }
                } else if (codingState == SMModel.ITSME) {
                    this.state = 2;
                    this.detectedCharset = machines[j].getCodingStateMachine();
                    return this.state;
                }
            }
        }
        return this.state;
    }
}
