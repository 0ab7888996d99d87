/*
 * Stores the resume result and a label for CollectorDispatcher.execute, and re-enters execute with
 * this wrapper whenever it is resumed.
 */
package unnamed;

public final class ContinuationWrapper3 extends InterceptedContinuation2 {
    public Object result;
    public int label;
    public final CollectorDispatcher owner;

    public ContinuationWrapper3(CollectorDispatcher owner, Continuation3 uCont) {
        super(uCont);

        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;

        // Sets the sign bit of label and leaves its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;

        return owner.execute(null, this);
    }
}
