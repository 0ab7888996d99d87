package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Carries animateToZero's locals across suspension; the fields keep their values between
 * resumptions.
 */
public final class SuspendContinuation14 extends InterceptedContinuation2 {
    public kotlin.Function state;
    public float progress;
    public Function0 block;
    public int label;
    public Object result;
    public final FloatAnimatable owner;

    public SuspendContinuation14(FloatAnimatable owner, InterceptedContinuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so animateToZero continues from label instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.animateToZero(null, null, this);
    }
}
