/*
 * Keeps the state of a suspended Flags.execute call: its label, its last result and the locals
 * that must survive suspension. Resuming calls execute again with this object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FlowCollectorContinuation extends InterceptedContinuation2 {
    public int label;

    public Object result;

    public Animation4 flow;

    public AnimationState2 channel;

    public ValueHolder7 scope;

    public Function1 block;

    public FlowCollectorContinuation(Continuation3 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return Flags.execute(null, null, 0L, null, this);
    }
}
