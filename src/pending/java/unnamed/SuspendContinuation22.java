/*
 * Continuation frame holding the owner and saved suspended locals. On resume it stores the result
 * and re-enters SuspendHost.runSuspending with itself as the frame.
 */
package unnamed;

public final class SuspendContinuation22 extends InterceptedContinuation2 {
    public int label;
    public SuspendTransform savedCollector;
    public Deferred4 savedFlow;
    public TimeoutTask savedProvider;
    public Object result;
    public SuspendHost savedOwner;
    public final SuspendHost owner;

    public SuspendContinuation22(SuspendHost owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before handing this frame back; the lower bits keep the saved
        // state.
        this.label |= Integer.MIN_VALUE;
        return SuspendHost.runSuspending(owner, null, this);
    }
}
