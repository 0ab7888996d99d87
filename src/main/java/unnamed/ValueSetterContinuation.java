/*
 * A suspend lambda that takes a CoroutineScopeHolder2 and runs one scroll by a fixed value on that
 * holder's ScrollableNode.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ValueSetterContinuation extends LambdaContinuation implements Function2 {
    public final long value;
    public Object scope;

    public ValueSetterContinuation(long value, Continuation3 completion) {
        super(2, completion);
        this.value = value;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption result is rethrown before any scrolling happens.
        ResultUtils.throwOnFailure(result);

        ScrollableNode scrollLogic = ((CoroutineScopeHolder2) this.scope).scrollLogic;
        scrollLogic.performScroll(scrollLogic.scrollLogic, value, 1);

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation3 create(Object value, Continuation3 completion) {
        ValueSetterContinuation continuation = new ValueSetterContinuation(this.value, completion);
        continuation.scope = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // invoke binds p1 as the scope of a fresh continuation through create, then runs its body
        // at once with Unit as the result. Each call therefore scrolls using its own p1, not this
        // instance's scope field.
        return ((ValueSetterContinuation) this.create((CoroutineScopeHolder2) p1, (Continuation3) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
