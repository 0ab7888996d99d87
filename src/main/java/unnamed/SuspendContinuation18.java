/*
 * Continuation for a suspending call in Finalizer. Between suspensions it holds the call's label,
 * context and frame. On resume it stores the result and re-enters finalizeContinuation with itself
 * as the continuation.
 */
package unnamed;

public final class SuspendContinuation18 extends InterceptedContinuation2 {
    public UserInputMode context;
    public LambdaContinuation frame;
    public int label;
    public final Finalizer owner;
    public Object result;

    public SuspendContinuation18(Finalizer owner, InterceptedContinuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // This sets the top bit of label and keeps the lower bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.finalizeContinuation(null, null, this);
    }
}
