/*
 * Continuation frame for owner's suspending await: each resume stores the value in result and
 * calls await again with two null arguments and this frame. isPending, sourceValue and failure
 * stay on the frame between calls.
 */
package unnamed;

import java.io.Serializable;

public final class SuspendResumeState extends InterceptedContinuation2 {
    public boolean isPending;
    public final ThreadLocalValue owner;
    public Object result;
    public int stateBits;
    public Object sourceValue;
    public Serializable failure;

    public SuspendResumeState(ThreadLocalValue threadLocalValue, InterceptedContinuation2 continuation2) {
        super(continuation2);
        this.owner = threadLocalValue;
    }

    @Override
    public final Object invokeSuspend(Object aux) {
        this.result = aux;
        // The sign bit is set on every resume, and the other bits are kept.
        this.stateBits |= Integer.MIN_VALUE;
        return owner.await(null, null, this);
    }
}
