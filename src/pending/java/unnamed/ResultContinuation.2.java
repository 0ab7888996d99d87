package unnamed;

public final class ResultContinuation extends InterceptedContinuation2 {
    public Object result;
    public int label;
    public final BlockRunner owner;

    public ResultContinuation(BlockRunner owner, Continuation3 exceptionTable) {
        super(exceptionTable);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption before execute runs again
        // with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
