/*
 * Continuation that re-enters delegate.execute with null and itself, after storing the resumed
 * result.
 */
package unnamed;

public final class SuspendContinuation30
extends InterceptedContinuation2 {
    public int label;
    public Object result;
    public final BlockRunner delegate;

    public SuspendContinuation30(BlockRunner runner, Continuation3 completion) {
        super(completion);
        this.delegate = runner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and leaves the lower 31 bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.execute(null, this);
    }
}
