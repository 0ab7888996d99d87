/*
 * Adapts suspend-style handler callbacks to a node that has an orientation mode and an active
 * flag, both held by its superclass. run forwards the incoming coroutine and the node's mode to
 * the sender resolver. onTimeoutStart and onResultStart each launch an action coroutine in the
 * node's scope. Each entry point does nothing when its preconditions fail: a null mode, an
 * inactive node, or a handler left at its default value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineStart;

public final class ActorHandlerNode extends SuspendInvoker2 {
    public ResultResolver sender;
    public boolean transientFlag;
    public Function3 dispatchHandler;
    public Function3 cancelHandler;

    @Override
    public final boolean isTransient() {
        return transientFlag;
    }

    @Override
    public final Object run(MarkerSyncCoroutine markerSyncCoroutine, RealmCoroutineTask continuation) {
        Orientation mode = this.mode;
        // With no mode set, the sender is never consulted and the call completes at once.
        if (mode == null) {
            return Unit.INSTANCE;
        }
        Object result = sender.resolve(new MarkerSyncCoroutine(markerSyncCoroutine, this, mode, null, (byte) 3), continuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final void onTimeoutStart(long timeout) {
        // A dispatch handler equal to Defaults.first counts as unset, so no timeout action is
        // launched for it.
        if (!active || ComposeParcelUtils.nullSafeEquals(dispatchHandler, Defaults.first)) return;
        HasSupertype scope = getScope();
        TimedInvoker timeoutAction = new TimedInvoker(this, timeout, null);
        // UNDISPATCHED makes the timeout action run on the calling thread up to its first
        // suspension point, before this method returns.
        CoroutineBuilders.launchCoroutine(scope, null, CoroutineStart.UNDISPATCHED, timeoutAction, 1);
    }

    @Override
    public final void onResultStart(DragStopped result) {
        // Mirrors onTimeoutStart, but checks cancelHandler against Defaults.second and also needs
        // a non-null mode before it launches.
        if (!active || ComposeParcelUtils.nullSafeEquals(cancelHandler, Defaults.second)) return;
        Orientation mode = this.mode;
        if (mode == null) return;
        HasSupertype scope = getScope();
        MarkerSyncCoroutine resultAction = new MarkerSyncCoroutine(this, result, mode, null, (byte) 4);
        CoroutineBuilders.launchCoroutine(scope, null, CoroutineStart.UNDISPATCHED, resultAction, 1);
    }

    public ActorHandlerNode(Function1 channel, boolean active, androidx.compose.foundation.interaction.MutableInteractionSource bus, Orientation op) {
        super(channel, active, bus, op);
    }
}
