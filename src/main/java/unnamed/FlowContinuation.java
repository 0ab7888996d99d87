/*
 * Continuation whose invokeSuspend stores the resumed value and calls flow.emit again with a null
 * value and itself as the continuation.
 */
package unnamed;

public final class FlowContinuation extends InterceptedContinuation2 {
    public final StateCollector2 flow;
    public Object input;
    public int state;
    public SuspendTransform context;
    public Object result;
    public int label;

    public FlowContinuation(StateCollector2 flow, Continuation3 $completion) {
        super($completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Sets the sign bit of state; the re-entered callee can read it to tell a resumption from
        // a first call.
        this.state |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
