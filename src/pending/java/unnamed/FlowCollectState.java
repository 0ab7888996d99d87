/*
 * Coroutine continuation frame for ExecutorHelper.execute. invokeSuspend stores the resumed
 * result, sets the sign bit of label to mark a resumption, and calls execute again with this
 * frame. The other fields keep values across suspension.
 */
package unnamed;

public final class FlowCollectState extends InterceptedContinuation2 {
    public FlowCollectScope scope;
    public Object result;
    public int label;
    public FlowCollectSource source;
    public FlowCollectTarget target;

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ExecutorHelper.execute(null, null, null, this);
    }

    public FlowCollectState(Continuation3 continuation3) {
        super(continuation3);
    }
}
