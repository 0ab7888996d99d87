package unnamed;

/**
 * A caller suspended until the awaited event: resumed with Unit when it happens, or cancelled.
 */
public final class PendingAwait {
    public final ResumableContinuation continuation;

    public PendingAwait(ResumableContinuation continuation) {
        this.continuation = continuation;
    }
}
