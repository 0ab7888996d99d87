/*
 * Holds the suspended state of SubscriptionBinder.checkSubscription. On resume it stores the
 * result, sets the sign bit of stateFlags and calls checkSubscription again with itself.
 */
package unnamed;

public final class ResumeContinuation8 extends InterceptedContinuation2 {
    public int stateFlags;
    public String text;
    public Object result;
    public final SubscriptionBinder this$0;

    public ResumeContinuation8(SubscriptionBinder subscriptionBinder, InterceptedContinuation2 interceptedContinuation2) {
        super(interceptedContinuation2);
        this.this$0 = subscriptionBinder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.this$0.checkSubscription(this);
    }
}
