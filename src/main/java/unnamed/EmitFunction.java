/*
 * Adapts SuspendTransform to a three-argument function reference: invoke casts the first argument
 * to the receiver and passes the value and continuation to its transform method.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class EmitFunction extends FunctionReference implements Function3 {
    /**
     * One shared instance; arity 3 counts the receiver, the value and the continuation.
     */
    public static final EmitFunction INSTANCE = new EmitFunction(3, SuspendTransform.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object target, Object value, Object continuation) {
        return ((SuspendTransform) target).transform(value, (Continuation3) continuation);
    }

    public EmitFunction(int arity, Class ownerClass, String name, String signature, int flags) {
        super(arity, ownerClass, name, signature, flags);
    }
}
