/*
 * Continuation through which SuspendCalls.execute is re-entered: invokeSuspend stores the
 * delivered result, sets the sign bit of label and calls execute with itself.
 */
package unnamed;

public final class SuspendingContinuation7 extends InterceptedContinuation2 {
    public int label;
    public MainCoroutineRunner owner;
    public Object result;

    public SuspendingContinuation7(Continuation3 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendCalls.execute(null, this);
    }
}
