/*
 * Carries ZoomTarget events on a shared flow with 16 replayed values, one extra buffer slot and
 * DROP_OLDEST on overflow, so emit and tryEmit feed the same flow.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class EventBus {
    public final MutableSharedFlow eventFlow = SharedFlowKt.MutableSharedFlow(16, 1, BufferOverflow.DROP_OLDEST);

    public final Object emit(ZoomTarget event, kotlin.coroutines.Continuation $completion) {
        Object result = this.eventFlow.emit(event, $completion);
        // Follows the suspending-function convention: the suspension marker is passed back
        // unchanged, and otherwise Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final boolean tryEmit(ZoomTarget event) {
        return this.eventFlow.tryEmit(event);
    }
}
