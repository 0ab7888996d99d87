/*
 * A modifier node that runs a pointer-input coroutine and feeds pointer events to the
 * TimeoutPointerScope instances it has suspended. On each pass, onTransition records the event,
 * launches the handler job if none exists and dispatches to every registered scope.
 * runPointerScope registers scopes under a lock. hitPathTrackers is the live list, and
 * childHandlers is a per-dispatch copy, so resumed handlers can change the live list mid-loop.
 * onFinish sends a rebuilt event through all three passes if the pending event still has an open
 * change. reset, onCancelReset and onCancelPointer all cancel the job.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputResetException;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineStart;

public final class PointerInputNode extends ModifierNode implements PointerInputModifier, Density, LifecycleCallbacks {
    public Object pointerKey;
    public Object pointerData;
    public PointerInputEventHandler eventHandler;
    public MotionEventState lastEvent;
    public Job pointerJob;
    public MotionEventState pendingEvent;
    /**
     * Live list of scopes waiting for events; every access goes through synchronized(lock).
     */
    public final ObjectArrayList hitPathTrackers;
    /**
     * Scratch copy of hitPathTrackers, filled at the start of each dispatch and emptied at its
     * end.
     */
    public final ObjectArrayList childHandlers;
    public long lastTime;
    public final ObjectArrayList lock;

    public PointerInputNode(Object pointerKey, Object pointerData, PointerInputEventHandler eventHandler) {
        this.pointerKey = pointerKey;
        this.pointerData = pointerData;
        this.eventHandler = eventHandler;
        this.lastEvent = PointerInputModifiers.emptyModifier;
        TimeoutPointerScope[] scopes = new TimeoutPointerScope[16];
        this.hitPathTrackers = new ObjectArrayList(scopes);
        // The lock is the live list itself, so synchronizing on it guards every change to that
        // list.
        this.lock = this.hitPathTrackers;
        scopes = new TimeoutPointerScope[16];
        this.childHandlers = new ObjectArrayList(scopes);
        this.lastTime = 0L;
    }

    @Override
    public final void reset() {
        this.cancelPointerJob();
    }

    @Override
    public final void onCancelReset() {
        this.cancelPointerJob();
    }

    /**
     * Suspends the caller until the scope completes its cancellable continuation. The block is
     * started with the scope as both receiver and completion.
     */
    public final Object runPointerScope(Function2 block, Continuation3 completion) {
        Continuation2 cancellable = new Continuation2(1, ContinuationInterceptorHelper.intercepted(completion));
        cancellable.initCancellability();
        TimeoutPointerScope scope = new TimeoutPointerScope(this, cancellable);

        // The scope is added and its block started under the same lock that dispatchPointerEvent
        // holds while copying the list.
        synchronized (this.lock) {
            this.hitPathTrackers.add(scope);
            new kotlin.coroutines.SafeContinuation(ContinuationInterceptorHelper.intercepted(ContinuationInterceptorHelper.createCoroutine(scope, scope, block))).resumeWith(Unit.INSTANCE);
        }

        SwitchFunction1 cancelHandler = new SwitchFunction1(scope, (byte) 20);
        // The handler is tied to the caller's continuation, so it runs if that continuation is
        // cancelled.
        cancellable.invokeOnCancellation(cancelHandler);
        return cancellable.getResult();
    }

    public final void dispatchPointerEvent(MotionEventState event, EventPass pass) {
        synchronized (this.lock) {
            ObjectArrayList handlers = this.childHandlers;
            // The live list is appended to the snapshot while locked; the loops below then iterate
            // the snapshot without the lock.
            handlers.insertAllFromList(handlers.size, this.hitPathTrackers);
        }

        try {
            switch (pass) {
                // Initial and Final visit handlers in list order.
                case Initial:
                case Final: {
                    ObjectArrayList handlers = this.childHandlers;
                    Object[] elements = handlers.elements;

                    for (int i = 0, count = handlers.size; i < count; i++) {
                        ((TimeoutPointerScope) elements[i]).resumeIfPass(event, pass);
                    }
                    return;
                }
                case Main: {
                    // The main pass visits the handlers in reverse order.
                    int index = this.childHandlers.size - 1;
                    Object[] elements = this.childHandlers.elements;
                    // If the size exceeds the backing array's length, no handler is resumed for
                    // this pass.
                    if (index >= elements.length) {
                        break;
                    }

                    for (; -1 < index; --index) {
                        ((TimeoutPointerScope) elements[index]).resumeIfPass(event, pass);
                    }

                    return;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } finally {
            // Clearing in finally leaves the snapshot empty for the next dispatch, even when a
            // handler throws.
            this.childHandlers.clear();
        }
    }

    @Override
    public final void onCancelPointer() {
        this.cancelPointerJob();
    }

    /**
     * Cancels the handler job with PointerInputResetException and nulls the field, so the next
     * onTransition launches a fresh job; with no job it does nothing.
     */
    public final void cancelPointerJob() {
        Job job = this.pointerJob;
        if (job != null) {
            PointerInputResetException resetException = new PointerInputResetException();
            job.cancel(resetException);
            this.pointerJob = null;
        }
    }

    @Override
    public final void onTransition(MotionEventState event, EventPass pass, long time) {
        this.lastTime = time;
        // Only the Initial pass updates lastEvent, so Main and Final leave it as it was.
        if (pass == EventPass.Initial) {
            this.lastEvent = event;
        }

        if (this.pointerJob == null) {
            HasSupertype scope = this.getCoroutineScope();
            Function2 block = new WorkerSuspendLambda2(this, (byte) 3);
            // CoroutineStart.UNDISPATCHED runs the block on this thread up to its first suspension
            // before the dispatch below.
            Job job = CoroutineBuilders.launch(scope, null, CoroutineStart.UNDISPATCHED, block, 1);
            this.pointerJob = job;
        }

        this.dispatchPointerEvent(event, pass);
        List changes = event.events;
        int size = changes.size();
        int index = 0;

        // The event is kept unless every change passes the check.
        while (true) {
            // An empty change list also ends here, so pendingEvent becomes null. With two changes
            // where the second fails isEndOpen, the loop breaks and the event is kept.
            if (index >= size) {
                event = null;
                break;
            }
            if (!JobFactory.isEndOpen((DelaySpec) changes.get(index))) {
                break;
            }
            index++;
        }

        this.pendingEvent = event;
    }

    @Override
    public final float getDensity() {
        return NodeUtils.requireLayoutNode(this).density.getDensity();
    }

    @Override
    public final float getFontScale() {
        return NodeUtils.requireLayoutNode(this).density.getFontScale();
    }

    /**
     * Does nothing unless some pending change has open set. In that case, every change is copied
     * into a new event that goes through Initial, Main and Final in order.
     */
    @Override
    public final void onFinish() {
        MotionEventState pending = this.pendingEvent;
        if (pending == null) {
            return;
        }
        List changes = pending.events;
        int size = changes.size();

        for (int i = 0; i < size; i++) {
            if (((DelaySpec) changes.get(i)).open) {
                ArrayList newEvents = new ArrayList(changes.size());
                int count = changes.size();

                for (int j = 0; j < count; j++) {
                    DelaySpec change = (DelaySpec) changes.get(j);
                    // Each copy passes false as the fourth argument, end and duration again in
                    // place of the previous fields, open twice, and 0L, 1.0F and 0L as the last
                    // three.
                    newEvents.add(new DelaySpec(change.start, change.end, change.duration, false, change.scale, change.end, change.duration, change.open, change.open, change.index, 0L, 1.0F, 0L));
                }

                MotionEventState cancelEvent = new MotionEventState(newEvents, null);
                this.lastEvent = cancelEvent;
                this.dispatchPointerEvent(cancelEvent, EventPass.Initial);
                this.dispatchPointerEvent(cancelEvent, EventPass.Main);
                this.dispatchPointerEvent(cancelEvent, EventPass.Final);
                // The pending event is cleared only after a rebuilt event was sent; if no change
                // is open, it is kept.
                this.pendingEvent = null;
                return;
            }
        }
    }
}
