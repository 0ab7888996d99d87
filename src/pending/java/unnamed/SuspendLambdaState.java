/*
 * Continuation for a suspend call. invokeSuspend stores the result, sets the sign bit of label,
 * and runs SuspendOperations.run again with null arguments and this continuation.
 */
package unnamed;

public final class SuspendLambdaState extends InterceptedContinuation2 {
    
    public int label;
    public Throwable error;
    public Object result;

    public SuspendLambdaState(InterceptedContinuation2 $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit keeps the lower bits. For example, a label of 1 becomes 0x80000001,
        // and a label that already has the bit set stays the same.
        this.label |= Integer.MIN_VALUE;
        return SuspendOperations.run(null, null, null, this);
    }
}
