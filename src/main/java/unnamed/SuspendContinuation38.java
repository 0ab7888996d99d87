/*
 * Continuation for DelayAdjuster.defaultWithContext. On resume it stores the result, sets the sign
 * bit of label, and calls that method again with zeros and itself.
 */
package unnamed;

public final class SuspendContinuation38 extends InterceptedContinuation2 {
    public long savedArgs;

    public final DelayAdjuster continuation;
    public int label;
    public Object result;

    public SuspendContinuation38(DelayAdjuster c, InterceptedContinuation2 core) {
        super(core);
        this.continuation = c;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.continuation.defaultWithContext(0L, 0L,
                this);
    }
}
