/*
 * Continuation frame for establishTextInputSession: invokeSuspend stores the resumed value in
 * result, sets the sign bit of label, re-enters that function with this frame and null arguments,
 * and always returns COROUTINE_SUSPENDED.
 */
package unnamed;

public final class ResumableContinuation4 extends InterceptedContinuation2 {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        TextInputSessionHelper.establishTextInputSession(null, null, this);
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public ResumableContinuation4(Continuation3 continuation3) {
        super(continuation3);
    }
}
