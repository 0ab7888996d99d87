/*
 * Resumption point for a suspended animateToAnchor call. invokeSuspend stores the result and sets
 * the top bit of suspendState, then re-enters delegate.animateToAnchor with null arguments and
 * this object as its continuation.
 */
package unnamed;

public final class SuspendCallWrapper extends InterceptedContinuation2 {
    public Object suspendResult;
    public int suspendState;
    public final SwipeAnchorState delegate;

    public SuspendCallWrapper(SwipeAnchorState swipeAnchorState, InterceptedContinuation2 interceptedContinuationImpl) {
        super(interceptedContinuationImpl);
        this.delegate = swipeAnchorState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return this.delegate.animateToAnchor(null, null, null, this);
    }
}
