/*
 * Continuation for a suspend call of KeysetRegistry2. On resume it stores the result and sets the
 * label's sign bit to mark a re-entry. It then calls owner.continueWith again with itself.
 */
package unnamed;

public final class SuspendStateMachine6 extends InterceptedContinuation2 {
    public Object result;
    public int label;
    public String tag;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.continueWith(null, this);
    }

    public SuspendStateMachine6(KeysetRegistry2 k, InterceptedContinuation2 interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = k;
    }

    public final KeysetRegistry2 owner;
}
