package unnamed;

/**
 * The suspended state of ValueHolder9.putStringAsync: re-enters it when the database query
 * resumes.
 */
public final class PutContinuation extends InterceptedContinuation2 {
    public final ValueHolder9 owner;

    public PutContinuation(ValueHolder9 owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so putStringAsync reuses this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.putStringAsync(null, null, this);
    }
}
