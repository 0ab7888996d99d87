/*
 * A continuation frame for a suspending call on a Producer. On resume it saves the result, sets
 * the top bit of stateBits and calls source.produce again with itself as continuation.
 */
package unnamed;

import java.io.Serializable;

public final class SuspendStateMachine8 extends InterceptedContinuation2
{
    public SuspendTransform owner;
    public int label;
    public final Producer source;

    public SuspendStateMachine8(Producer source,
            Continuation3 completion)
    {
        super(completion);
        this.source = source;
    }

    public Object result;
    public int stateBits;
    public Serializable savedValue;

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // Integer.MIN_VALUE has only the sign bit set, so the OR sets bit 31 and leaves the lower
        // bits as they were.
        this.stateBits |= Integer.MIN_VALUE;
        return this.source.produce(null, this);
    }
}
