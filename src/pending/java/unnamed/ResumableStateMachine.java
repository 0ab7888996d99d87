/*
 * Holds the resume state of a suspended Easing.animate call. invokeSuspend records the resumed
 * result, sets label's top bit, and re-enters animate with this object as its continuation.
 */
package unnamed;

public final class ResumableStateMachine extends InterceptedContinuation2 {
    public Object result;
    public int label;
    public Easing owner;
    public Animation3 stateHolder;
    public ScrollableNode cursor;
    public Cell inputFlow;
    public Cell outputFlow;

    public ResumableStateMachine(Continuation3 continuation2) {
        super(continuation2);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return Easing.animate(null, null, null, null, null, 0L, this);
    }
}
