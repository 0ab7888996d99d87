/*
 * Resumes delegate.signInAnonymously with itself after storing the result and setting label's sign
 * bit, leaving its low bits intact.
 */
package unnamed;

public final class SuspendStateContinuation extends InterceptedContinuation2 {
    public final MultiRoleHolder delegate;
    public Object result;
    public int label;
    public CallerFrame caller;

    public SuspendStateContinuation(MultiRoleHolder delegate, InterceptedContinuation2 completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.signInAnonymously(this);
    }
}
