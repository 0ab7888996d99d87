/*
 * Resume state for FloatProcessor.process. On resumption it stores the result, flags label with
 * its sign bit and calls process again, passing 0.0f and itself.
 */
package unnamed;

public final class FloatSuspendContinuation extends InterceptedContinuation2
{
    public int label;
    public Object result;
    public final FloatProcessor owner;
    
    public FloatSuspendContinuation(final FloatProcessor owner, final InterceptedContinuation2 interceptedContinuation2) {
        super(interceptedContinuation2);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(0.0f, this);
    }
}
