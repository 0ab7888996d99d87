/*
 * Continuation carrying a flag, result, label, owner and context; on resume it stores the result,
 * sets label's sign bit and calls RequestCounter.process again, passing itself.
 */
package unnamed;

public final class SuspendableContinuation extends InterceptedContinuation2 {
    public boolean flag;
    public Object result;
    public int label;
    public FlowSource owner;
    public FlowTransform context;

    public SuspendableContinuation(Continuation3 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return RequestCounter.process(null, false, null, this);
    }
}
