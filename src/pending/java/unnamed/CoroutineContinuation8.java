package unnamed;

/**
 * Holds the state of a suspended GridRowMain.await call so that call can be resumed.
 */
public final class CoroutineContinuation8 extends InterceptedContinuation2 {
    public Object result;
    public int label;
    public CoroutineMain L$0;
    public ListenableFuture L$1;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells await, when re-entered, that this frame is being resumed.
        this.label |= Integer.MIN_VALUE;
        return GridRowMain.await(null, null, this);
    }

    public CoroutineContinuation8(Continuation3 continuation) {
        super(continuation);
    }
}
