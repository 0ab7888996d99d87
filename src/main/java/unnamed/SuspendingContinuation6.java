package unnamed;

public final class SuspendingContinuation6 extends InterceptedContinuation2 {

    public int label;
    public Object result;

    public final MapActionHandler delegate;

    public SuspendingContinuation6(MapActionHandler delegate, Continuation3 continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, keeping the low bits, before handing this continuation back
        // to emit.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.emit(null, this);
    }
}
