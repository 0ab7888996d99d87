/*
 * Holds the suspended state of MarkerMapper.invoke: on resume it stores the result, sets the sign
 * bit of stateFlags and calls invoke(null, this) again.
 */
package unnamed;

public final class WaitContinuation extends InterceptedContinuation2 {
    public Object result;
    public int stateFlags;
    public final MarkerMapper this$0;

    public WaitContinuation(MarkerMapper markerMapper, Continuation3 continuation3) {
        super(continuation3);
        this.this$0 = markerMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, this);
    }
}
