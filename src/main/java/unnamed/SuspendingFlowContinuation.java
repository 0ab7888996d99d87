/*
 * Continuation frame that stores the resume result, sets the label's sign bit to mark resumption,
 * and re-enters MarkerMapper.invoke with itself.
 */
package unnamed;

public final class SuspendingFlowContinuation extends InterceptedContinuation2 {
    public final MarkerMapper delegate;
    public Object result;
    public int label;

    public SuspendingFlowContinuation(MarkerMapper markerMapper, Continuation3 continuation3) {
        super(continuation3);
        this.delegate = markerMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return delegate.invoke(null, this);
    }
}
