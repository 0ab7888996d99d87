/*
 * Continuation that resumes CompassBinding.runIntegrityCheck: invokeSuspend stores the result,
 * sets the sign bit of suspendFlags and calls runIntegrityCheck again with itself.
 */
package unnamed;

public final class SuspendStateMachine3 extends InterceptedContinuation2 {
    public int suspendFlags;
    public final CompassBinding owner;
    public Object suspendResult;

    public SuspendStateMachine3(CompassBinding owner, InterceptedContinuation2 interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.suspendResult = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.runIntegrityCheck(this);
    }
}
