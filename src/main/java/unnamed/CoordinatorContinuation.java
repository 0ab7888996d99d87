/*
 * Holds the resume state for a suspended IntegrityVerifier.verify call. On resume it saves the
 * result, sets label's top bit and re-enters verify, passing itself.
 */
package unnamed;

public final class CoordinatorContinuation extends InterceptedContinuation2 {
    public final IntegrityVerifier owner;

    public CoordinatorContinuation(IntegrityVerifier owner, InterceptedContinuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.verify(null, null, null, null, this);
    }
}
