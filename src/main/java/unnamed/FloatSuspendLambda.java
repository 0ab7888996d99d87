/*
 * Adapts a one-argument callback into a three-argument suspend lambda. invoke reads the second
 * argument as a float and binds it to a fresh instance with the given continuation; invokeSuspend
 * then passes that float to the callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class FloatSuspendLambda extends LambdaContinuation implements Function3 {
    public final Function1 callback;
    public float value;

    public FloatSuspendLambda(Function1 function1, Continuation3 continuation3) {
        super(3, continuation3);
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        float f = ((Number) o1).floatValue();
        Continuation3 continuation3 = (Continuation3) o2;
        // A new instance per call keeps each invocation's float separate from the shared object.
        FloatSuspendLambda tag = new FloatSuspendLambda(callback, continuation3);
        tag.value = f;
        return tag.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultUtils.throwOnFailure(object);
        callback.invoke(new Float(value));

        return Unit.INSTANCE;
    }
}
