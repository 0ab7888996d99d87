/*
 * Continuation that stores the value it resumes with and hands itself back to the owning
 * CoroutineScopeHolder through suspendOn.
 */
package unnamed;

public final class ResultContinuation2 extends InterceptedContinuation2 {
    public int label;
    public Object result;
    public final CoroutineScopeHolder owner;

    public ResultContinuation2(CoroutineScopeHolder applier, InterceptedContinuation2 var2) {
        super(var2);
        this.owner = applier;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit and keeps the lower ones, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.suspendOn(this);
    }
}
