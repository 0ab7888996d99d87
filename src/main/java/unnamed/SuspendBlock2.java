/*
 * Continuation state for a suspending call: invokeSuspend stores the resumed result, sets the top
 * bit of label, and calls SuspendCalls.invoke again with this object as its last argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SuspendBlock2 extends InterceptedContinuation2 {
    public Object result;
    public MainCoroutineRunner scope;
    public int label;
    public Function1 block;

    public SuspendBlock2(Continuation3 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return SuspendCalls.invoke(null, 0L, null, this);
    }
}
