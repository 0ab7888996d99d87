package unnamed;

/** Continuation of MapIdsLoader.fetchMapIds: its state stays in result and label. */
public final class MapIdsContinuation extends InterceptedContinuation2 {
    public final MapIdsLoader owner;

    public MapIdsContinuation(MapIdsLoader owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells fetchMapIds that it resumes this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchMapIds(this);
    }
}
