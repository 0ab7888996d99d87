package unnamed;

/**
 * Keeps label, savedText and result for removeEntry between suspension and resumption.
 */
public final class SuspendContinuation41 extends InterceptedContinuation2 {
    public int label;
    public String savedText;
    public Object result;
    public final ValueHolder9 owner;

    public SuspendContinuation41(ValueHolder9 owner, InterceptedContinuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entry so the resumed body can read it.
        this.result = result;
        // Flag the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.removeEntry(null, this);
    }
}
