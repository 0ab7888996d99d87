/*
 * Acts as a two-argument suspend lambda that takes a number and answers whether it is greater than
 * zero.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PositiveCheckContinuation extends LambdaContinuation implements Function2 {
    public float value;

    public PositiveCheckContinuation(int i, Continuation3 completion) {
        super(i, completion);
    }

    @Override
    public final Continuation3 create(Object obj, Continuation3 completion) {
        PositiveCheckContinuation continuation = new PositiveCheckContinuation(2, completion);
        // The argument becomes the float field of a fresh instance, so each call works on its own
        // value.
        continuation.value = ((Number) obj).floatValue();
        return continuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PositiveCheckContinuation) create(Float.valueOf(((Number) obj).floatValue()),
                (Continuation3) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // Only strictly positive values give true; 0.0f, -0.0f, negatives and NaN give false.
        return Boolean.valueOf(value > 0.0f);
    }
}
