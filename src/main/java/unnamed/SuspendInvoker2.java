package unnamed;

import androidx.compose.foundation.interaction.DragInteraction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.Channel;

/**
 * The base of a draggable node: which pointers may drag (predicate), whether dragging is enabled
 * (active), the interaction source that hears of drags and the axis (mode). Drag events go into
 * one channel in order; the subclass says what a drag does, and what happens when it starts and
 * stops.
 */
public abstract class SuspendInvoker2 extends BaseNode {
    public Function1 predicate;
    public boolean active;
    public MutableInteractionSource source;
    public Orientation mode;
    public DragInteraction.Start dragInteraction;
    /** The drag events in order (an unlimited project channel; the forEachDelta loop receives from it). */
    public final EventChannel events = BaseHost.createChannel(Channel.UNLIMITED, 2, null);
    private CoroutineContext scopeContext;

    public SuspendInvoker2(Function1 canDrag, boolean enabled, MutableInteractionSource source, Orientation orientation) {
        this.predicate = canDrag;
        this.active = enabled;
        this.source = source;
        this.mode = orientation;
    }

    /** True when a drag starts at once, without waiting for touch slop. */
    public abstract boolean isTransient();

    /** Runs the drag: forEachDelta is called for each delta until the drag ends. */
    public abstract Object run(MarkerSyncCoroutine forEachDelta, RealmCoroutineTask continuation);

    public abstract void onTimeoutStart(long startedPosition);

    public abstract void onResultStart(DragStopped velocity);

    /** The node's coroutine scope, made on first use and cancelled when the node detaches. */
    public final HasSupertype getScope() {
        CoroutineContext context = this.scopeContext;
        if (context == null) {
            context = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate());
            this.scopeContext = context;
        }
        CoroutineContext scope = context;
        return () -> scope;
    }

    /** Queues a drag event (start, delta, stop or cancel). */
    public final void dispatch(Object event) {
        // An unlimited channel always takes the event.
        this.events.trySend(event);
    }

    /**
     * A drag started: an interaction still open is cancelled, a new Start is sent and the
     * subclass hears of the start point. Never suspends (the emits are tryEmit).
     */
    public final Object prepare(DragStarted event, Continuation3 continuation) {
        disposeInteractionSource();
        DragInteraction.Start start = new DragInteraction.Start();
        MutableInteractionSource interactionSource = this.source;
        if (interactionSource != null) {
            interactionSource.tryEmit(start);
        }
        this.dragInteraction = start;
        onTimeoutStart(event.getStartPoint());
        return kotlin.Unit.INSTANCE;
    }

    /** The drag ended: the interaction is stopped and the subclass gets the stop velocity. */
    public final Object deliver(DragStopped event, Continuation3 continuation) {
        DragInteraction.Start start = this.dragInteraction;
        if (start != null) {
            MutableInteractionSource interactionSource = this.source;
            if (interactionSource != null) {
                interactionSource.tryEmit(new DragInteraction.Stop(start));
            }
            this.dragInteraction = null;
        }
        onResultStart(event);
        return kotlin.Unit.INSTANCE;
    }

    /** The drag was cancelled: the interaction is cancelled and the drag stops at zero velocity. */
    public final Object finish(Continuation3 continuation) {
        disposeInteractionSource();
        onResultStart(new DragStopped(0L));
        return kotlin.Unit.INSTANCE;
    }

    /** Ends a drag the interaction source was told about with a Cancel. */
    public final void disposeInteractionSource() {
        DragInteraction.Start start = this.dragInteraction;
        if (start != null) {
            MutableInteractionSource interactionSource = this.source;
            if (interactionSource != null) {
                interactionSource.tryEmit(new DragInteraction.Cancel(start));
            }
            this.dragInteraction = null;
        }
    }

    /**
     * Takes new parameters. Disabling, a new axis or resetPointerInput drop the drag in progress.
     */
    public final void reconfigure(Function1 canDrag, boolean enabled, MutableInteractionSource source, Orientation orientation, boolean resetPointerInput) {
        boolean reset = resetPointerInput;
        this.predicate = canDrag;
        if (this.active != enabled) {
            this.active = enabled;
            reset = true;
        }
        if (!ComposeParcelUtils.nullSafeEquals(this.source, source)) {
            disposeInteractionSource();
            this.source = source;
        }
        if (this.mode != orientation) {
            this.mode = orientation;
            reset = true;
        }
        if (reset) {
            disposeInteractionSource();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        disposeInteractionSource();
        CoroutineContext context = this.scopeContext;
        if (context != null) {
            Job job = (Job) context.get(Job.Key);
            if (job != null) {
                job.cancel(null);
            }
            this.scopeContext = null;
        }
    }
}
