package unnamed;

/**
 * The suspended state of ValueHolder9.reconcileFiles: re-enters it when the database query
 * resumes.
 */
public final class ReconcileContinuation extends InterceptedContinuation2 {
    public final ValueHolder9 owner;

    public ReconcileContinuation(ValueHolder9 owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so reconcileFiles reuses this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.reconcileFiles(this);
    }
}
