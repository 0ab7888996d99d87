/*
 * Keeps the state of a suspended SuspendingFunction.resume call between suspensions, in the label,
 * result and saved fields. invokeSuspend records the result passed in, then calls resume again
 * with a null first argument and this continuation.
 */
package unnamed;

public final class ResumingContinuation extends InterceptedContinuation2
{
    public int label;
    public Object savedValue;
    public EntryState entryState;
    public HasSupertype taskScope;
    public Object result;
    public Object savedInput;
    public Object savedOutput;
    public final SuspendingFunction function;

    public ResumingContinuation(SuspendingFunction function, InterceptedContinuation2 completion) {
        this.function = function;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return this.function.resume(null, this);
    }
}
