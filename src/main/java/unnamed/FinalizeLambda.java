/*
 * A two-argument suspend lambda that, when run, calls finalizeIndex on the captured Finalizer for
 * the captured index and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FinalizeLambda extends LambdaContinuation implements Function2 {
    public final Finalizer this$0;
    public final int $index;

    public FinalizeLambda(Finalizer finalizer, int i, Continuation3 continuation3) {
        super(2, continuation3);
        this.this$0 = finalizer;
        this.$index = i;
    }

    @Override
    public final Continuation3 create(Object obj, Continuation3 continuation3) {
        // Copies the captured finalizer and index into a fresh instance bound to the new
        // continuation, so each invoke runs on its own instance.
        return new FinalizeLambda(this.this$0, this.$index, continuation3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FinalizeLambda) create((CoroutineValue) obj, (Continuation3) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before anything is finalized.
        ResultUtils.throwOnFailure(obj);
        this.this$0.finalizeIndex(this.$index);
        return Unit.INSTANCE;
    }
}
