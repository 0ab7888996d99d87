/*
 * invoke builds a fresh instance through create, which stores the int argument in value, and then
 * runs invokeSuspend on it. invokeSuspend rethrows a failed result and otherwise returns whether
 * value exceeds 0, e.g. 0 gives false and 3 gives true.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that tells whether its int argument is positive.
 */
public final class PositiveCheckLambda extends LambdaContinuation implements Function2 {

    public int value;

    /**
     * Arity 2 matches Function2; this instance has no continuation.
     */
    public PositiveCheckLambda() {
        super(2, null);
    }

    @Override
    public final Continuation3 create(Object obj, Continuation3 continuation) {
        PositiveCheckLambda lambda = new PositiveCheckLambda(2, continuation);
        lambda.value = ((Number) obj).intValue();
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        Continuation3 continuation = (Continuation3) obj2;
        return ((PositiveCheckLambda) create(Integer.valueOf(intValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int value = this.value;
        // A failure passed in is thrown here instead of producing a Boolean.
        ResultKt.throwOnFailure(obj);
        return value > 0;
    }

    public PositiveCheckLambda(int arity, Continuation3 continuation) {
        super(arity, continuation);
    }
}
