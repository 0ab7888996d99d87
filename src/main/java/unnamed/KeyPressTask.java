package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * Emits the interactions of a press of a clickable node to its current interaction source
 * (nothing when it has none): kind 2 the key press, 3 its release (the key went up and the click
 * ran); kinds 0 (a held key) and 1 (an indirect-touch press) its cancel, when the node lost focus.
 */
public final class KeyPressTask extends LambdaContinuation implements Function2 {
    public final byte kind;
    public final PressAndRecognizeNode node;
    public final ItemSource press;

    public KeyPressTask(PressAndRecognizeNode node, ItemSource press, Continuation3 completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.node = node;
        this.press = press;
    }

    @Override
    public final Continuation3 create(Object value, Continuation3 completion) {
        return new KeyPressTask(this.node, this.press, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((KeyPressTask) create(scope, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                ResultUtils.throwOnFailure(result);
                EventBus bus = this.node.interactionSource;
                if (bus == null) {
                    return Unit.INSTANCE;
                }
                ZoomTarget event;
                switch (this.kind) {
                    case 2:
                        event = this.press;
                        break;
                    case 3:
                        event = new ItemProviderImpl(this.press);
                        break;
                    default:
                        event = new DelegatingWrapper(this.press);
                        break;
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
