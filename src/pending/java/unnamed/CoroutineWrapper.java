package unnamed;

public final class CoroutineWrapper extends InterceptedContinuation2 {
    public CoroutineWrapper(Continuation3 continuation, ExecutionContext coroutineContext) {
        super(continuation, coroutineContext);
    }
}
