package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;

/**
 * The transform of a combine of two flows (arity 3: collector, latest values, continuation): the
 * suspend function combiner makes one value of the two latest ones, which goes on to the
 * collector.
 */
public final class SuspendInvokeLambda implements Function3 {
    public final Function3 combiner;
    public final Continuation3 completion;
    public final byte arity;

    public SuspendInvokeLambda(Function3 combiner, Continuation3 completion, byte arity) {
        this.combiner = combiner;
        this.completion = completion;
        this.arity = arity;
    }

    @Override
    public final Object invoke(Object collector, Object values, Object continuation) {
        Object[] latest = (Object[]) values;
        SuspendTransform sink = (SuspendTransform) collector;
        Continuation3 caller = (Continuation3) continuation;
        // Where combiner suspends, its value is handed on once it resumes, then the caller goes on.
        Continuation3 emitAfter = new Continuation3() {
            @Override
            public CoroutineContext getContext() {
                return caller.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                Object emitted;
                try {
                    ResultKt.throwOnFailure(result);
                    emitted = sink.transform(result, caller);
                } catch (Throwable failure) {
                    emitted = ResultKt.createFailure(failure);
                }
                if (emitted != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    caller.resumeWith(emitted);
                }
            }
        };
        Object combined = this.combiner.invoke(latest[0], latest[1], emitAfter);
        if (combined == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return combined;
        }
        return sink.transform(combined, caller);
    }
}
