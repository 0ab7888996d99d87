package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The block a DelayedTimer launches: it waits delayMillis and then runs action. Cancelling the
 * coroutine during the wait ends it without running action.
 */
public final class DelayThenRun implements Function2 {
    public final long delayMillis;
    public final Function0 action;

    public DelayThenRun(long delayMillis, Function0 action, Continuation unused) {
        this.delayMillis = delayMillis;
        this.action = action;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        final Continuation completion = (Continuation) continuation;
        Continuation afterDelay = new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                Object outcome;
                try {
                    ResultKt.throwOnFailure(result);
                    DelayThenRun.this.action.invoke();
                    outcome = Unit.INSTANCE;
                } catch (Throwable e) {
                    outcome = ResultKt.createFailure(e);
                }
                completion.resumeWith(outcome);
            }
        };
        // The wait resumes through the coroutine's dispatcher, so action runs where the coroutine
        // runs (the timer's scope), not on the thread that kept the time.
        ContinuationInterceptor interceptor = (ContinuationInterceptor) completion.getContext().get(ContinuationInterceptor.Key);
        Continuation resumed = interceptor == null ? afterDelay : interceptor.interceptContinuation(afterDelay);
        Object waited = Delays.delayMillis(this.delayMillis, resumed);
        if (waited == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return waited;
        }
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
