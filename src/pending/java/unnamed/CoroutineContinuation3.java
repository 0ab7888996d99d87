/*
 * Resumes a suspended call to owner.awaitFrame: invokeSuspend stores the result, sets the sign bit
 * of suspendFlags to mark a resumed call, and re-enters awaitFrame with this continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CoroutineContinuation3 extends InterceptedContinuation2 {

    public final FrameDispatcher owner;

    public int suspendFlags;

    public Function1 transform;

    public Object result;

    public CoroutineContinuation3(FrameDispatcher styleScope, Continuation3 continuation) {
        this.owner = styleScope;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return owner.awaitFrame(this, null);
    }
}
