/*
 * Continuation used to resume owner.fetchLastLocation. invokeSuspend stores the result, sets the
 * top bit of labelState to flag a resumption, and re-enters that method with itself.
 */
package unnamed;

public final class SuspendResumeContinuation extends InterceptedContinuation2 {
    public Object result;
    public int labelState;
    public final LocationHelper owner;

    public SuspendResumeContinuation(LocationHelper owner, InterceptedContinuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        Object outcome = this.owner.fetchLastLocation(null, this);
        return outcome;
    }
}
