/*
 * Resumes a suspended collect on a TypedCollectorAdapter. invokeSuspend stores the resumed value
 * in result, ORs Integer.MIN_VALUE into state to set its top bit while keeping the lower bits, and
 * calls collect again with this continuation.
 */
package unnamed;

public final class SuspendingContinuation5 extends InterceptedContinuation2 {
    public final TypedCollectorAdapter flow;
    public Object result;
    public int state;

    public SuspendingContinuation5(TypedCollectorAdapter flow, Continuation3 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.flow.collect(null, (Continuation3<?>) this);
    }
}
