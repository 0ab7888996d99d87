/*
 * Continuation for a suspending call on the owner; on resume it stores the result and calls the
 * owner's execute again with itself.
 */
package unnamed;

public final class SuspendResumeContinuation2 extends InterceptedContinuation2 {
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the call to execute as a resumption of this continuation
        // rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }

    public SuspendResumeContinuation2(SuspendCallBridge owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    public final SuspendCallBridge owner;
}
