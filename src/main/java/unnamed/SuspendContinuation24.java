/*
 * Holds the state of a suspended DocumentPageLoader.loadPages call. Its fields keep values across
 * suspension, and resuming re-enters loadPages with this object.
 */
package unnamed;

public final class SuspendContinuation24 extends InterceptedContinuation2 {
    public final DocumentPageLoader owner;

    /**
     * the result of the last suspension point
     */
    public Object result;
    public int label;
    public int suspendFlags;
    public CacheKey2 caller;
    public int index;

    public SuspendContinuation24(DocumentPageLoader owner, Continuation3 $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit and keeps the other flag bits.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.loadPages(null, this);
    }
}
