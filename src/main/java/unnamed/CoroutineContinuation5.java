/*
 * Continuation that stores the value it is resumed with and re-enters
 * ByteUtils.resumeWithException, passing itself.
 */
package unnamed;

public final class CoroutineContinuation5 extends InterceptedContinuation2 {
    public Object result;
    public int label;

    public CoroutineContinuation5(Continuation3 c) {
        super(c);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entry. COROUTINE_SUSPENDED is returned whatever
        // that call yields.
        this.label |= Integer.MIN_VALUE;
        ByteUtils.resumeWithException(null, this);
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    }

}
