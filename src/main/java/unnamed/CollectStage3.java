package unnamed;

/**
 * The continuation of CollectorDispatcher.execute for its stage-1 flow: it keeps the resume
 * point (label, with the sign bit marking a resumption) and the resumed value, and re-enters
 * execute with itself.
 */
public final class CollectStage3 extends InterceptedContinuation2 {
    public final CollectorDispatcher owner;

    public CollectStage3(CollectorDispatcher owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
