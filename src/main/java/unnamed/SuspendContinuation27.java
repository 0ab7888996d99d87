/*
 * Continuation object for a suspending MarkerMapper call: invokeSuspend stores the resumed result,
 * sets the sign bit of labelBits, and re-enters t.invoke with itself.
 */
package unnamed;

public final class SuspendContinuation27 extends InterceptedContinuation2 {
    public Object result;
    public int labelBits;
    public final MarkerMapper t;

    public SuspendContinuation27(MarkerMapper t, Continuation3 continuation) {
        super(continuation);
        this.t = t;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        labelBits |= Integer.MIN_VALUE;
        return t.invoke(null, this);
    }
}
