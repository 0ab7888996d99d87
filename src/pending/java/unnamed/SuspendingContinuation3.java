/*
 * Continuation for a suspending await on a ThreadLocalValue, holding its locals across
 * suspensions; each resume stores the result, sets label's sign bit and calls owner.await(false,
 * this) again.
 */
package unnamed;

public final class SuspendingContinuation3 extends InterceptedContinuation2 {
    // State kept across suspension points.
    public boolean flag;
    public ThreadLocalValue target;
    public SuspendedValue value;
    public int label;
    public Object result;
    public final ThreadLocalValue owner;

    public SuspendingContinuation3(ThreadLocalValue threadLocalValue, InterceptedContinuation2 interceptedContinuation2) {
        super(interceptedContinuation2);
        this.owner = threadLocalValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes; the lower bits of label keep the step already reached.
        this.label |= Integer.MIN_VALUE;
        return this.owner.await(false, this);
    }
}
