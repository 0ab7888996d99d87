/*
 * Continuation frame for owner's suspending invoke: on each resume it stores the value and calls
 * invoke again with this frame.
 */
package unnamed;

public final class SuspendRetryState extends InterceptedContinuation2 {
    public final MarkerMapper owner;
    public int stateBits;
    public Object sourceValue;

    public SuspendRetryState(MarkerMapper markerMapper, Continuation3 continuation3) {
        super(continuation3);
        this.owner = markerMapper;
    }

    @Override
    public final Object invokeSuspend(Object aux) {
        this.sourceValue = aux;
        // The sign bit is set on every resume, and the other bits are left as they were.
        this.stateBits |= Integer.MIN_VALUE;
        return owner.invoke(null, this);
    }
}
