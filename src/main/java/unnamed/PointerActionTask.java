package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * The hover interactions of a clickable node. Kind 0 (the pointer entered): starts a hover
 * unless one is open and emits it. Kind 1 (the pointer left): ends the open hover, if any, with
 * its exit. The node's pendingPress holds the open hover; it is set or cleared before the emit,
 * so a second event arriving meanwhile sees the new state.
 */
public final class PointerActionTask extends LambdaContinuation implements Function2 {
    public final byte kind;
    public final PressAndRecognizeNode node;

    public PointerActionTask(PressAndRecognizeNode node, Continuation3 completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Continuation3 create(Object value, Continuation3 completion) {
        return new PointerActionTask(this.node, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PointerActionTask) create(scope, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                ResultUtils.throwOnFailure(result);
                PressAndRecognizeNode node = this.node;
                ZoomTarget event;
                if (this.kind == 0) {
                    if (node.pendingPress != null) {
                        return Unit.INSTANCE;
                    }
                    Marker6 enter = new Marker6();
                    node.pendingPress = enter;
                    event = enter;
                } else {
                    Marker6 enter = node.pendingPress;
                    if (enter == null) {
                        return Unit.INSTANCE;
                    }
                    node.pendingPress = null;
                    event = new MarkerExit(enter);
                }
                EventBus bus = node.interactionSource;
                if (bus == null) {
                    return Unit.INSTANCE;
                }
                this.label = 1;
                if (bus.emit(event, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 1:
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
