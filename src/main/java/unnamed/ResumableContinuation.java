/*
 * Continuation for a suspending call into SuspendInvoker: on resumption it stores the result, sets
 * the sign bit of resumeState and re-enters owner.execute with itself.
 */
package unnamed;

public final class ResumableContinuation extends InterceptedContinuation2 {
    public Object result;
    public int resumeState;
    public final SuspendInvoker owner;

    public ResumableContinuation(SuspendInvoker owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // unnamed.InterceptedContinuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
