/*
 * Continuation that, on resume, stores the result, sets the sign bit of stateBits and calls
 * CoroutineUtils.runSuspend again, with itself as the only non-null argument.
 */
package unnamed;

public final class SuspendContinuation23 extends InterceptedContinuation2 {
    public Object result;
    public int stateBits;
    public Object data;
    public SuspendScope scope;
    public Object extra;

    public SuspendContinuation23(Continuation3 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateBits |= Integer.MIN_VALUE;
        return CoroutineUtils.runSuspend(null, null, null, null, this);
    }
}
