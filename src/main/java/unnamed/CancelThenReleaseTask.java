package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/**
 * A press released while its delayed emit was still waiting: the delayed job has been cancelled,
 * so once it has finished the whole press is emitted at the release position, followed at once by
 * its release (DelayedEmitCoroutine). Kind 0 is the only body.
 */
public final class CancelThenReleaseTask extends LambdaContinuation implements Function2 {
    public final byte kind;
    public final Job delayJob;
    public final long position;
    public final EventBus bus;

    public CancelThenReleaseTask(Job delayJob, long position, EventBus bus, Continuation3 completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.delayJob = delayJob;
        this.position = position;
        this.bus = bus;
    }

    @Override
    public final Continuation3 create(Object value, Continuation3 completion) {
        return new CancelThenReleaseTask(this.delayJob, this.position, this.bus, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CancelThenReleaseTask) create(scope, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                this.label = 1;
                if (DelayedEmitCoroutineKt.DelayedEmitCoroutine(this.delayJob, this.position, this.bus, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 1:
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
