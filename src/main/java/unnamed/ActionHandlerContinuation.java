/*
 * Holds the state for resuming ActionHandler.handle: invokeSuspend stores the result, sets the top
 * bit of label, and calls flow.handle again with this object, which carries the saved fields.
 */
package unnamed;

public final class ActionHandlerContinuation extends InterceptedContinuation2 {
    public final ActionHandler flow;
    public Object result;
    public int label;
    public ConnectivityMonitor savedCollector;
    public ActionHandler savedFlow;

    public ActionHandlerContinuation(ActionHandler flow, SuspendContinuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.handle(this);
    }
}
