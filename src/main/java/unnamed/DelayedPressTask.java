package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * Launches a delayed press of a clickable node inside a container that delays pressed state: the
 * body (DelayedAssignCoroutine) waits one tap timeout, emits the press and records it on the node,
 * kind 0 as the indirect-touch press, any other kind as the pointer press. Cancelling the job
 * before the timeout drops the press unseen.
 */
public final class DelayedPressTask extends LambdaContinuation implements Function2 {
    public final byte kind;
    public final EventBus bus;
    public final ItemSource press;
    public final PressAndRecognizeNode node;

    public DelayedPressTask(EventBus bus, ItemSource press, PressAndRecognizeNode node, Continuation3 completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.bus = bus;
        this.press = press;
        this.node = node;
    }

    @Override
    public final Continuation3 create(Object value, Continuation3 completion) {
        return new DelayedPressTask(this.bus, this.press, this.node, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DelayedPressTask) create(scope, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                this.label = 1;
                if (new DelayedAssignCoroutine(this.bus, this.press, this.node, this.kind).invoke(this) == suspended) {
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
