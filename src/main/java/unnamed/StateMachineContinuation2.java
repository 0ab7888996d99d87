/*
 * Continuation frame for the suspending LineOverlayManager.syncLines. It stores its locals between
 * suspensions and re-enters that method when resumed.
 */
package unnamed;

import java.util.Iterator;

public final class StateMachineContinuation2 extends InterceptedContinuation2 {
    public ListenerHolder2 state;
    public MultiRoleHolder stack;
    public Iterator iterator;
    public Object result;
    public int label;
    public final LineOverlayManager owner;

    public StateMachineContinuation2(LineOverlayManager receiver, Continuation3 continuation) {
        super(continuation);
        owner = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, which under Kotlin's state-machine convention marks the
        // frame as resumed before the callee reads it.
        label |= Integer.MIN_VALUE;
        // Null arguments are passed because the resumed call reads its state from this frame, not
        // from parameters.
        return owner.syncLines(null, null, this);
    }
}
