/*
 * Continuation for a suspended produce call: on resume it stores the result, marks label as
 * resumed and calls produce again with itself.
 */
package unnamed;

public final class SuspendContinuation19 extends InterceptedContinuation2 {
    public Object result;
    public int label;

    public final Producer flow;

    public SuspendContinuation19(Producer flow, Continuation3 completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.flow.produce(null, this);
    }
}
