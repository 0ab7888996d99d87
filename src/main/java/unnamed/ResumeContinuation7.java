/*
 * Resumes ViewFlowCollector.collectFlow after a suspension. It stores the result, sets the sign
 * bit of flags, and re-enters collectFlow with itself.
 */
package unnamed;

public final class ResumeContinuation7 extends InterceptedContinuation2 {
    public int flags;
    public Object result;
    public final ViewFlowCollector owner;
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.collectFlow(null, this);
    }
    public ResumeContinuation7(ViewFlowCollector owner, InterceptedContinuation2 completion) {
        super(completion);
        this.owner = owner;
    }
}
