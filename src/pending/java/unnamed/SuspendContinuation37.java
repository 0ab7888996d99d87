/*
 * Holds the resume state for a suspended ValueHolder9.collectKeys call. On resume it saves the
 * result, sets label's top bit and calls collectKeys again with itself.
 */
package unnamed;

public final class SuspendContinuation37 extends InterceptedContinuation2 {
    public final ValueHolder9 owner;

    public SuspendContinuation37(ValueHolder9 owner, InterceptedContinuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.collectKeys(this);
    }
}
