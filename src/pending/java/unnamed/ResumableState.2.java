package unnamed;

public final class ResumableState extends InterceptedContinuation2 {
    public Cell cell;
    public Object result;
    public int label;

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TimeSource.TimeoutCancellationException(0L, null, this);
    }

    public ResumableState(Continuation3 continuation3) {
        super(continuation3);
    }
}
