package unnamed;

/**
 * The suspended state of ValueHolder9.removeEntry: keeps the key across the database query and
 * re-enters removeEntry when resumed.
 */
public final class RemoveContinuation extends InterceptedContinuation2 {
    public final ValueHolder9 owner;
    public String savedKey;

    public RemoveContinuation(ValueHolder9 owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so removeEntry reuses this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.removeEntry(this.savedKey, this);
    }
}
