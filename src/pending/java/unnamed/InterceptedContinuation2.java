package unnamed;

public final class InterceptedContinuation2 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public AbortingCollector collector;
    public ValueHolder7 source;

    @Override
    public final Object invokeSuspend(Object it) {
        this.result = it;
        // Setting the sign bit marks this continuation as resumed, so the state machine reuses it
        // instead of allocating another.
        this.label |= Integer.MIN_VALUE;
        return ContextBuilder.runCoroutine(null, this);
    }

    public InterceptedContinuation2(Continuation3 completion) {
        super(completion);
    }
}
