/*
 * Holds the suspended state of ListenerDispatcher.dispatchAll between resumptions; on resume it
 * stores the result, sets the label's sign bit and re-enters dispatchAll with itself as
 * continuation.
 */
package unnamed;

public final class FlowCollectorContinuation2 extends InterceptedContinuation2 {
    public int I$0;
    public int I$1;
    public int label;
    public final ListenerDispatcher owner;
    public Object result;
    public Rect2 this$0;
    public Object[] L$0;

    public FlowCollectorContinuation2(ListenerDispatcher listenerDispatcher, InterceptedContinuation2 interceptedContinuation2) {
        super(interceptedContinuation2);
        this.owner = listenerDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatchAll(null, this);
    }
}
