package unnamed;

public final class SuspendContinuation extends InterceptedContinuation2 {
    public DelaySpec delaySpec;
    public int state;
    public BooleanHolder2 flagHolder;
    public ValueHolder7 valueHolder;

    public Object result;

    public SuspendContinuation(Continuation3 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks that the call is being resumed with a result
        this.state |= Integer.MIN_VALUE;
        // Re-enters await with this continuation, which then reads the stored result and the
        // marked state to resume the suspended call.
        Object async = SuspendCalls.await(null, 0L, this);

        return async;
    }
}
