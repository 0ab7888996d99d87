/*
 * Holds the suspended state of SelectionAnimator.animateToTarget. On resumption it stores the
 * result, sets the sign bit of label and calls animateToTarget again with two nulls and itself.
 */
package unnamed;

public final class ResultContinuation6 extends InterceptedContinuation2 {
    public Object result;
    public final SelectionAnimator this$0;
    public int label;

    public ResultContinuation6(SelectionAnimator selectionAnimator, Continuation3 continuationImpl2) {
        super(continuationImpl2);
        this.this$0 = selectionAnimator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.animateToTarget(null, null, this);
    }
}
