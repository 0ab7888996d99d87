/*
 * Acts as a three-argument suspending lambda that just returns its first argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class FlowCollectorLambda extends LambdaContinuation implements Function3 {
    public CollectedItem singleton;

    public FlowCollectorLambda(int arity, Continuation3 completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object value, Object action, Object destroyListener) {
        // Each call builds a fresh instance bound to the third argument as its continuation; the
        // second argument is ignored.
        FlowCollectorLambda h = new FlowCollectorLambda(3, (Continuation3) destroyListener);
        h.singleton = (CollectedItem) value;
        return h.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CollectedItem item = this.singleton;
        // A failure result is rethrown before the item is returned.
        ResultChecks.throwOnFailure($result);
        return item;
    }
}
