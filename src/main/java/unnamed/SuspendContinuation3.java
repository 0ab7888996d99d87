/*
 * Continuation for a suspended SyncGate.sendRequest call. On resumption it stores the result, sets
 * the top bit of label, and passes itself back into sendRequest.
 */
package unnamed;

public final class SuspendContinuation3 extends InterceptedContinuation2 {
    public int label;
    public Object result;
    public final SyncGate owner;

    public SuspendContinuation3(SyncGate syncGate, Continuation3 continuation) {
        super(continuation);
        this.owner = syncGate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendRequest(null, this);
    }
}
