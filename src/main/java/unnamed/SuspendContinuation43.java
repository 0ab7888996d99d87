/*
 * Continuation for LocationFlow.emit: on resumption it stores the result, sets the sign bit of
 * label, and calls emit again with a null value and itself.
 */
package unnamed;

public final class SuspendContinuation43 extends InterceptedContinuation2 {

    public final LocationFlow owner;
    public Object result;
    public int label;

    public SuspendContinuation43(LocationFlow flow, Continuation3 completion) {
        super(completion);
        this.owner = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
