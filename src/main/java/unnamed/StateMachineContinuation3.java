/*
 * Resumption record for TypedCollectorAdapter.collect. It keeps the resumed value and re-enters
 * collect with itself as the continuation.
 */
package unnamed;

public final class StateMachineContinuation3 extends InterceptedContinuation2 {
    public Object result;
    public int label;
    public final TypedCollectorAdapter stateOwner;

    public StateMachineContinuation3(TypedCollectorAdapter typedCollectorAdapter, Continuation3 continuation3) {
        super(continuation3);
        this.stateOwner = typedCollectorAdapter;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit on label marks this as a resume, so collect continues from its saved label.
        // The null first argument only fills the signature.
        this.label |= Integer.MIN_VALUE;
        return this.stateOwner.collect(null, (Continuation3<?>) this);
    }
}
