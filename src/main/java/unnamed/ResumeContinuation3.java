/*
 * Continuation that records the resumed result and re-enters owner.runSequentially with itself.
 */
package unnamed;

public final class ResumeContinuation3 extends InterceptedContinuation2
{
    public final SessionSettings owner;
    public Object result;
    public int label;

    public ResumeContinuation3(SessionSettings owner, Continuation3 completion)
    {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        int label = this.label;
        // The top bit of label is set before re-entry; runSequentially's return value is passed
        // back unchanged.
        label |= 0x80000000;
        this.label = label;
        Object out = this.owner.runSequentially(this);
        return out;
    }
}
