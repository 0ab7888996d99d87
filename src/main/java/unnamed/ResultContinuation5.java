/*
 * Resume state for SuspendInvoker.execute: invokeSuspend stores the resumed result, sets the sign
 * bit of resultLabel, and calls execute again with this object as continuation.
 */
package unnamed;

public final class ResultContinuation5 extends InterceptedContinuation2
{
    public Object result;
    public int resultLabel;
    public final SuspendInvoker owner;
    public ResultContinuation5(final SuspendInvoker owner, final Continuation3 continuation3) {
        super(continuation3);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        resultLabel |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
