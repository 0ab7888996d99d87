/*
 * Continuation for a suspending transform call. On resume it keeps the result, sets the sign bit
 * of label while leaving its low bits, and calls collector.transform again with itself.
 */
package unnamed;

public final class SuspendingCallRunner extends InterceptedContinuation2 {
    public Object result;
    public int label;
    public final TypedCollectorAdapter collector;

    public SuspendingCallRunner(TypedCollectorAdapter collector, Continuation3 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.transform(null, this);
    }
}
