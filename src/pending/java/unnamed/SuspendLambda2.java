/*
 * Resumes a suspended call. invokeSuspend saves the result, marks label and re-enters
 * invoker.invokeWith with a null first argument and this continuation; scope and target are kept
 * as fields.
 */
package unnamed;

public final class SuspendLambda2 extends InterceptedContinuation2{
    public Object result;
    public int label;
    public SuspendScope scope;
    public SuspendTarget target;
    public final SuspendInvoker2 invoker;

    public SuspendLambda2(SuspendInvoker2 invoker, InterceptedContinuation2 completion) {
        super(completion);
        this.invoker = invoker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set; the lower 31 bits of label keep their value.
        this.label |= Integer.MIN_VALUE;
        return invoker.invokeWith(null, this);
    }
}
