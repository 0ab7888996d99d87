/*
 * A continuation object for a suspending call on LocationSearchAdapter. It keeps the result, a
 * state label and locals between suspensions. invokeSuspend stores the incoming result, sets the
 * label's sign bit and calls back into doResume with this continuation.
 */
package unnamed;

import java.util.ArrayList;

public final class SuspendContinuation17 extends InterceptedContinuation2 {
    public Object result;
    public int label;
    public Object context;
    public ArrayList collected;
    public final LocationSearchAdapter owner;

    public SuspendContinuation17(LocationSearchAdapter owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit keeps the label's lower bits; for example, label 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.doResume(null, this);
    }
}
