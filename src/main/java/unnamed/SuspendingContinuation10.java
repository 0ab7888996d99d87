/*
 * Continuation state for a suspended bindDevice call on its owner: invokeSuspend stores the
 * resumed result, sets the top bit of label, and calls bindDevice again with this continuation.
 */
package unnamed;

public final class SuspendingContinuation10 extends InterceptedContinuation2 {
    public int label;
    public String currentKey;
    public Object result;
    public final SubscriptionBinder owner;

    public SuspendingContinuation10(SubscriptionBinder binder, InterceptedContinuation2 completion) {
        super(completion);
        this.owner = binder;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return this.owner.bindDevice(null, this);
    }
}
