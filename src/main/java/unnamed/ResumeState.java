/*
 * Holds the state of a suspended flingWith call on its owner: a label, a timestamp and the result
 * it resumes with.
 */
package unnamed;

public final class ResumeState extends InterceptedContinuation2 {
    public int label;
    public long timestamp;
    public Object value;
    public final ModifierOwner owner;

    public ResumeState(ModifierOwner modifierOwner, Continuation3 interceptedContinuation2) {
        super(interceptedContinuation2);
        this.owner = modifierOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit of label marks the state as resumed. flingWith is then re-entered
        // with this object so it continues from where it suspended.
        this.label |= Integer.MIN_VALUE;
        return this.owner.flingWith(0L, null, this);
    }
}
