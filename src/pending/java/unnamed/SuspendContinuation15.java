/*
 * Continuation for a suspended collect call on SuspendingCollector; it keeps the label, the
 * collector and the last result between resumptions.
 */
package unnamed;

public final class SuspendContinuation15
extends InterceptedContinuation2 {
    public final SuspendingCollector stateMachine;
    public int label;
    public CallerFrame collector;
    public Object result;

    public SuspendContinuation15(SuspendingCollector collector, InterceptedContinuation2 completion) {
        super(completion);
        this.stateMachine = collector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        object = this.stateMachine;
        // On resume, it stores the result, sets the sign bit of label, and calls collect again
        // with this same continuation.
        this.label |= Integer.MIN_VALUE;
        return ((SuspendingCollector) object).collect(this);
    }
}
