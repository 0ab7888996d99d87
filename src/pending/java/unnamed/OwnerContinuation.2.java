package unnamed;

public final class OwnerContinuation extends InterceptedContinuation2 {
    public int label;
    public PendingState pendingState;
    public final PlayServicesHolder owner;
    public Object result;

    public OwnerContinuation(final PlayServicesHolder owner, final InterceptedContinuation2 completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption, so fetchService continues from the
        // saved label instead of starting over.
        label |= Integer.MIN_VALUE;
        return this.owner.fetchService(this);
    }
}
