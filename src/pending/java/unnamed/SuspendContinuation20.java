/*
 * Keeps a suspended call's state between resumptions; resuming stores the result, sets the sign
 * bit of label and re-enters CoroutineHelpers.runFlow with this continuation.
 */
package unnamed;

public final class SuspendContinuation20 extends InterceptedContinuation2 {
    public EventPass state;
    public MainCoroutineRunner flow;
    public boolean isInitialized;
    public Object result;
    public int label;

    public SuspendContinuation20(Continuation3 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing Integer.MIN_VALUE sets only the sign bit, keeping the lower bits of label intact.
        label |= Integer.MIN_VALUE;
        return CoroutineHelpers.runFlow(null, false, null, this);
    }
}
