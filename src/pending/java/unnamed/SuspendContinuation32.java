/*
 * Continuation for a suspending fetchConfig call on a CanvasDelegate. invokeSuspend saves the
 * resumed value in result, sets the sign bit of label and calls fetchConfig again with this
 * continuation.
 */
package unnamed;

public final class SuspendContinuation32 extends InterceptedContinuation2 {
    public int label;
    public Object result;
    public final CanvasDelegate canvasDelegate;

    public SuspendContinuation32(CanvasDelegate canvasDelegate, InterceptedContinuation2 completion) {
        super(completion);
        this.canvasDelegate = canvasDelegate;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.canvasDelegate.fetchConfig(this);
    }
}
