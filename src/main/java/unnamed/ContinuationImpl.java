/*
 * Resumes ValueHolder9.putStringAsync after a suspension: invokeSuspend stores the result, sets
 * the sign bit of label to mark resumption, and re-enters that method with itself.
 */
package unnamed;

public final class ContinuationImpl extends InterceptedContinuation2 {
    public final ValueHolder9 owner;
    public int label;
    public Object result;

    public ContinuationImpl(ValueHolder9 owner, InterceptedContinuation2 completion) { super(completion);
        this.owner = owner; }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.putStringAsync(null, null, this);
    }
}
