/*
 * Resumption frame for FlowCollectorAdapter.emit: it stores the resumed result and calls emit
 * again, passing itself.
 */
package unnamed;

public final class SuspendContinuation28 extends InterceptedContinuation2 {
    public int label;
    public Object result;
    public final FlowCollectorAdapter owner;
    public SuspendTransform context;

    public SuspendContinuation28(FlowCollectorAdapter flowCore, Continuation3 frame) {
        super(frame);
        this.owner = flowCore;
    }

    @Override
    public Object invokeSuspend(Object tokenScope) {
        this.result = tokenScope;
        // Sets the sign bit of label while keeping its lower bits, then re-enters emit with a null
        // value and this frame.
        label |= Integer.MIN_VALUE;

        FlowCollectorAdapter flowCore = this.owner;
        return flowCore.emit(null, this);
    }
}
