/*
 * Continuation state for a suspend call: invokeSuspend stores the result, sets the sign bit of
 * label to mark a resumption, and re-enters FlowFactory3.sleepSuspend with null, 0 and itself.
 */
package unnamed;

public final class SuspendLambdaState3 extends InterceptedContinuation2 {
    public Object result;
    public int label;
    public ScrollableNode scope;
    public FloatHolder3 animation;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FlowFactory3.sleepSuspend(null, 0L, this);
    }

    public SuspendLambdaState3(final Continuation3 completion) {
        super(completion);
    }
}
