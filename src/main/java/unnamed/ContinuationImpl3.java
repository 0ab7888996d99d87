/*
 * Continuation for a suspending call on CollectorDispatcher: it keeps the resumed result and the
 * label, and re-enters owner.execute with itself on each resumption.
 */
package unnamed;

public final class ContinuationImpl3 extends InterceptedContinuation2 {
    public int label;
    public Object result;
    public final CollectorDispatcher owner;

    public ContinuationImpl3(CollectorDispatcher owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Stores the result first so execute can read it from this object, then sets the sign bit
        // on label so execute treats the call as a resumption; null goes in the first argument and
        // this as the continuation.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
