/*
 * Continuation for a suspending call on a Producer: each resume stores the result, sets the sign
 * bit of label and re-enters owner.call with itself as the continuation.
 */
package unnamed;

public final class SuspendingCallContinuation extends InterceptedContinuation2 {
    public int label;
    public final Producer owner;
    public Object result;

    public SuspendingCallContinuation(Producer producer, Continuation3 continuation3) {
        super(continuation3);
        this.owner = producer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so the lower bits of label keep their
        // value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.call(null, this);
    }
}
