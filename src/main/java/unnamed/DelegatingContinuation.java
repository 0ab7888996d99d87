/*
 * Resumes MarkerMapper.invoke: when resumed, it stores the incoming result, sets the sign bit of
 * label and calls invoke again, passing itself as the continuation.
 */
package unnamed;

public final class DelegatingContinuation extends InterceptedContinuation2
{
    public Object result;
    public int label;
    public final MarkerMapper owner;
    
    public DelegatingContinuation(final MarkerMapper owner, final Continuation3 continuation3) {
        super(continuation3);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR sets only the sign bit and leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke((Object)null, (Continuation3)this);
    }
}
