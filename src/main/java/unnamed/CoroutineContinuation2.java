/*
 * Continuation for a suspending produce call on owner. On resume it stores the result, sets the
 * sign bit of state and calls owner.produce again with itself so the suspended call can continue.
 */
package unnamed;

public final class CoroutineContinuation2 extends InterceptedContinuation2 {
    public StateCollector2 callback;
    public Object result;
    public int state;

    public final Producer owner;

    public CoroutineContinuation2(Producer owner, Continuation3 completion) {
        super(completion);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;

        // Marks the call as a resumption of this continuation.
        this.state |= Integer.MIN_VALUE;

        return this.owner.produce(null, this);
    }
}
