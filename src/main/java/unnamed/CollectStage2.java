package unnamed;

/**
 * The continuation of TypedCollectorAdapter.collect for stage 2: it keeps the resume point (label,
 * with the sign bit marking a resumption) and the resumed value, and re-enters collect with itself.
 */
public final class CollectStage2 extends InterceptedContinuation2 {
    public final TypedCollectorAdapter owner;

    public CollectStage2(TypedCollectorAdapter owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.collect(null, (Continuation3<?>) this);
    }
}
