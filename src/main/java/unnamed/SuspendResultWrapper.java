/*
 * Continuation frame that, on resume, stores the result, sets the sign bit of label and re-enters
 * DelayHelper.execute with itself, returning COROUTINE_SUSPENDED.
 */
package unnamed;

public final class SuspendResultWrapper extends InterceptedContinuation2 {
    public Object result;
    public int label;

    public SuspendResultWrapper(InterceptedContinuation2 k) {
        super(k);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        DelayHelper.execute(this);
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
