package unnamed;

import kotlinx.coroutines.flow.SharingCommand;

/** The commands of eager sharing: START once, whatever the subscribers (kotlinx's flowOf(START)). */
public final class Deferred2 implements SuspendingAction {
    @Override
    public Object execute(SuspendTransform transform, Continuation3 continuation) {
        Object result = transform.transform(SharingCommand.START, continuation);
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : kotlin.Unit.INSTANCE;
    }
}
