package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine ScopedJob launches for a back gesture event: kind 1 when the gesture starts, kind
 * 0 as it progresses. Both move the sheet's predictive-back progress to the event's progress.
 */
public final class LaunchAction extends LambdaContinuation implements Function2 {
    public final ScopedJob owner;
    public final BackEventCompat event;
    public final byte kind;

    public LaunchAction(ScopedJob owner, BackEventCompat event, Continuation3 completion, byte kind) {
        super(2, completion);
        this.owner = owner;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public final Continuation3 create(Object value, Continuation3 completion) {
        return new LaunchAction(this.owner, this.event, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LaunchAction) create(scope, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                this.label = 1;
                if (EmitProgressColorKt.emitProgressColor(this.owner, this.event, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
