/*
 * Continuation for a suspended runAnimation call on a CameraZoomAnimator. When resumed it records
 * the result, sets the top bit of state and calls runAnimation again with itself as the
 * continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SuspendInvocation
extends InterceptedContinuation2 {
    public final CameraZoomAnimator owner;
    public int state;
    public Function1 block;
    public Object result;

    public SuspendInvocation(CameraZoomAnimator owner, InterceptedContinuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only the sign bit is ORed in, and the lower bits of state stay as they were.
        this.state |= Integer.MIN_VALUE;
        return this.owner.runAnimation(null, 0.0f, null, this);
    }
}
