/*
 * Holds the suspended state of CoroutineScopeHolder.awaitCompletion. On resumption it stores the
 * result, flags the label and calls awaitCompletion again with itself.
 */
package unnamed;

public final class LambdaContinuation2 extends InterceptedContinuation2 {
    public Object result;
    public CoroutineScopeHolder savedOwner;
    public final CoroutineScopeHolder this$0;
    public int label;

    public LambdaContinuation2(CoroutineScopeHolder ownerDescriptor, Continuation3 continuationImpl2) {
        super(continuationImpl2);
        this.this$0 = ownerDescriptor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption and leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitCompletion(this);
    }
}
