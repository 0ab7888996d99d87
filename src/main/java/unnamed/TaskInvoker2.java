/*
 * Function1 that dispatches on kind to one of 29 branches (cases 0–27 plus default). Each branch
 * works on the target and argument fixed at construction and, in most cases, on the value passed
 * to invoke. Most branches do a side effect and return Unit: emitting on an EventBus, inserting a
 * row through a Database adapter, placing a layout or updating state. Others return a new object,
 * such as a DeferredAction3 built from the same pair, or the changed row count. The casts in each
 * case set the types the constructor's values must have; any mismatch throws ClassCastException.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineStart;

/**
 * Runs one of several small callbacks, picked by {@code kind}, on the values it was built with.
 */
public final class TaskInvoker2 implements Function1<Object, Object> {

    /**
     * Selects the branch in invoke; values 0–27 each have a case, and any other value runs the
     * default insert.
     */
    public final byte kind;
    public final Object argument;
    public final Object target;

    /**
     * The caller must pair b with a target and argument of the types that the matching case casts
     * to.
     */
    public TaskInvoker2(Object target, Object argument, byte b) {
        kind = b;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fixed to kind 21, with fwd stored as argument and rev as target, the reverse of their
     * parameter order.
     */
    public TaskInvoker2(SettableValue fwd, EventBus rev) {
        kind = 21;
        argument = fwd;
        target = rev;
    }

    /**
     * Fixed to kind 6, with the drag state as target and the orientation as argument.
     */
    public TaskInvoker2(DragScope state, ActorHandlerNode scope, Orientation orientation) {
        kind = 6;
        target = state;
        argument = orientation;
    }

    @Override
    public final Object invoke(Object arg) {
        // Kinds 0 and 7 both call tryEmit on the target EventBus with the stored argument,
        // differing only in its type.
        switch (kind) {
            case 0: {
                ((EventBus) target).tryEmit((DelegatingWrapper) argument);
                return Unit.INSTANCE;
            }
            case 1: {
                // Unregisters the active rect callback and completes the pending job with Unit,
                // then nulls both references so a repeat call finds nothing to release.
                RectTarget holder = (RectTarget) target;
                RectTrackingJob pair = (RectTrackingJob) argument;
                RectCallback handle = holder.activeNode;
                if (handle != null) {
                    handle.unregister();
                }
                holder.activeNode = null;
                ErrorCompletion unit = pair.job;
                if (unit != null) {
                    unit.complete(Unit.INSTANCE);
                }

                pair.job = null;
                return Unit.INSTANCE;
            }
            case 2: {
                // Kinds 2 and 19 do the same placement: the invoke argument is the SeekBase scope,
                // and the callback comes from the stored graphics layer node.
                SeekBase.seekWithCallback((SeekBase) arg, (AbstractPackedLayout) target, ((GraphicsLayerNode) argument).getCallback());
                return Unit.INSTANCE;
            }
            case 3: {
                ((RequestVector) ((CanvasDelegate) target).delegate).remove((ChildHolder) argument);
                return Unit.INSTANCE;
            }
            case 4: {
                LegacyTextState state = (LegacyTextState) target;
                ProgressCallback brush = (ProgressCallback) argument;
                DrawContentScope scope = (DrawContentScope) arg;
                // Content is always drawn first. The extra bounds draw happens only while the
                // autofill-highlighted or autofilled state is true.
                scope.drawContent2();
                if ((Boolean) state.autofillHighlighted.getValue() || (Boolean) state.autofilled.getValue()) {
                    // bits of the defaults mask: 4 = size, 8 = alpha, 0x10 = style
                    int mask = 0x7e;
                    long size;
                    // With mask 0x7e, bits 4, 8 and 0x10 are all set, so size comes from the scope
                    // size and the 0L origin, alpha is 1.0F and style is
                    // DrawStyleDefaults.DEFAULT.
                    if ((mask & 4) != 0) {
                        size = DrawScope.sizeFrom(scope.getSize(), 0L);
                    } else {
                        size = 0L;
                    }
                    float alpha = (mask & 8) == 0 ? 0.0F : 1.0F;
                    DrawStyle style = (mask & 0x10) != 0 ? DrawStyleDefaults.DEFAULT : null;
                    CanvasDrawScope drawer = scope.delegate;
                    AutoSizeCallbacks canvas = drawer.drawParams.canvas;
                    // Packed longs hold two float bit patterns: x or width in the high 32 bits, y
                    // or height in the low 32. From the origin 0L, left and top are both 0.0F, so
                    // right and bottom equal the packed width and height.
                    float left = Float.intBitsToFloat((int) (0L >> 32));
                    float top = Float.intBitsToFloat((int) (0L & 0xffffffffL));
                    float right = Float.intBitsToFloat((int) (size >> 32)) + left;
                    float bottom = Float.intBitsToFloat((int) (size & 0xffffffffL)) + top;
                    canvas.onBounds(left, top, right, bottom,
                            drawer.configurePaint(brush, style, alpha, null, 3, 1));
                }

                return Unit.INSTANCE;
            }
            case 5: {
                // Kinds 5, 15, 20, 26 and the default each insert the stored argument into the
                // Database passed to invoke, through the target's insertAdapter or buffer.
                Database job = (Database) arg;
                ElementHolder bytecode = (ElementHolder) target;
                SystemIdInfo ref = (SystemIdInfo) argument;
                bytecode.insertAdapter.insert(job, ref);
                return Unit.INSTANCE;

            }
            case 6: {
                DragScope tap = (DragScope) target;
                Orientation orientation = (Orientation) argument;
                // The entry's timestamp is treated as a packed offset and scaled by 1.0. The drag
                // uses its low float (y) for vertical orientation and its high float (x)
                // otherwise.
                long composed = PackedOffset.times(1.0F, ((TimedEntry3) arg).timestamp);
                // loads the shared defaults holder
                Defaults defaults = Defaults.instance;
                tap.dragBy(Float.intBitsToFloat((int) (orientation == Orientation.Vertical
                        ? composed & 0xffffffffL
                        : composed >> 32)));
                return Unit.INSTANCE;

            }
            case 7: {
                ((EventBus) target).tryEmit((ZoomTarget) argument);
                return Unit.INSTANCE;
            }
            case 8: {
                ((MainDispatcher) target).handler.removeCallbacks((DispatchRunnable3) argument);
                return Unit.INSTANCE;
            }
            case 9: {
                SyncStateHolder holder = (SyncStateHolder) target;
                FloatStateHolder2 task = (FloatStateHolder2) argument;
                // The task is registered and the refreshing flag set before the DeferredAction3
                // (tag 0) for the same holder and task is returned.
                holder.handlers.add(task);
                holder.isRefreshing.setValue(Boolean.TRUE);
                return new DeferredAction3(holder, task, (byte) 0);
            }
            case 10: {
                KeyedStateHolder node = (KeyedStateHolder) target;
                Object key = this.argument;
                // Removes the key from the node's set and returns a DeferredAction3 (tag 1) for
                // that node and key.
                node.objectSet.remove(key);
                return new DeferredAction3(node, key, (byte) 1);

            }
            case 11: {
                KeyValueStore parent = (KeyValueStore) target;
                BundleSaver saver = (BundleSaver) argument;
                // Creates a KeyedStateHolder from the parent store, the map passed to invoke and
                // the stored saver.
                return new KeyedStateHolder(parent, (Map) arg, saver);
            }
            case 12: {
                ValueHolder7 host = (ValueHolder7) target;
                MapToolHandler handler = (MapToolHandler) argument;
                boolean enabled = (Boolean) arg;
                LocationController controller = (LocationController) host.value;
                TrackOverlayManagerCallback overlay = controller.overlay;
                // paused takes the incoming flag. True cancels and clears both jobs; false
                // restarts the provider and updates.
                controller.paused = enabled;
                if (enabled) {
                    kotlinx.coroutines.Job updatesJob = controller.updatesJob;
                    if (updatesJob != null) {
                        updatesJob.cancel(null);
                    }
                    controller.updatesJob = null;
                    kotlinx.coroutines.Job trackingJob = controller.headingJob;
                    if (trackingJob != null) {
                        trackingJob.cancel(null);
                    }
                    controller.headingJob = null;
                    controller.tracking = false;
                    overlay.suspended = true;
                    overlay.invalidate();
                } else {
                    // Following restarts only when headingActive is set, but updates always
                    // restart.
                    controller.tracker.requestLocation();
                    if (controller.headingActive) {
                        controller.startFollowing();
                    }
                    controller.restartUpdates();
                    overlay.suspended = false;
                    overlay.invalidate();
                }
                // After either branch, the tool handler's host is set active with the same flag
                // that paused received.
                handler.host.setActive(enabled);
                return Unit.INSTANCE;

            }
            case 13: {
                FloatPaddingLayout manager = (FloatPaddingLayout) target;
                AbstractPackedLayout placeable = (AbstractPackedLayout) argument;
                SeekBase scope = (SeekBase) arg;
                // Both paddings are rounded to pixels by the scope; RTL layouts go through
                // seekAdjusted and others through seekRange.
                float paddingTop = manager.paddingTop;
                if (manager.isRtl) {
                    SeekBase.seekAdjusted(scope, placeable, scope.roundToPx(paddingTop), scope.roundToPx(manager.paddingBottom));
                } else {
                    SeekBase.seekRange(scope, placeable, scope.roundToPx(paddingTop), scope.roundToPx(manager.paddingBottom));
                }

                return Unit.INSTANCE;
            }
            case 14: {
                ObservableValue object = (SettableValue) target;
                ArrayList items = (ArrayList) argument;
                SeekBase layout = (SeekBase) arg;
                LayoutPlacer2 item = new LayoutPlacer2(items, (byte) 0);
                // switchState is true only while the items are placed, and is reset before the
                // observed value is read.
                layout.switchState = true;
                item.invoke(layout);
                layout.switchState = false;
                object.getValue();
                return Unit.INSTANCE;
            }
            case 15: {
                Database supplier = (Database) arg;
                NameIdResolver provider = (NameIdResolver) target;
                Preference2 cls = (Preference2) argument;
                provider.buffer.insert(supplier, cls);
                return Unit.INSTANCE;
            }
            case 16: {
                Target3 receiver = (Target3) target;
                Target3 supplier = (Target3) argument;
                // perform always runs with the invoke argument; the second target's accept runs
                // only when it is non-null.
                receiver.perform(arg);
                if (supplier != null) {
                    supplier.accept(arg);
                }

                return Unit.INSTANCE;
            }
            case 17: {
                RecomposeLoop owner = (RecomposeLoop) target;
                Throwable cause = (Throwable) argument;
                Throwable error = (Throwable) arg;
                // Under the owner's lock, records the close cause and moves the state flow to
                // ShutDown. A non-null error is attached to a non-null cause as suppressed, unless
                // it is a CancellationException. Example: a cause of IllegalStateException with a
                // CancellationException error stores the cause with nothing suppressed. With a
                // null cause, closeCause is null and the error is dropped.
                synchronized (owner.lock) {
                    if (cause != null) {
                        if (error != null) {
                            if (error instanceof CancellationException) {
                                error = null;
                            }
                            if (error != null) {
                                ErrorUtils.addSuppressed(cause, error);
                            }
                        }
                    } else {
                        cause = null;
                    }
                    owner.closeCause = cause;
                    kotlinx.coroutines.flow.MutableStateFlow state = owner.stateFlow;
                    WorkerState shutDown = WorkerState.ShutDown;
                    state.setValue(shutDown);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                CoroutineScopeHolder2 runnable = (CoroutineScopeHolder2) target;
                ScrollConfig config = (ScrollConfig) argument;
                TimedEntry3 entry = (TimedEntry3) arg;
                // The packed timestamp is copied for the configured axis (flag 1 for Horizontal, 2
                // otherwise), negated when the entry is expired, and passed to valueAt with index
                // 1.
                float sign = entry.expired ? -1.0F : 1.0F;
                long delta = entry.timestamp;
                runnable.valueAt(1,
                        PackedOffset.times(sign,
                        config.orientation == Orientation.Horizontal ? PackedOffset.copy(delta, 0.0F, 1) : PackedOffset.copy(delta, 0.0F, 2)));
                return Unit.INSTANCE;
            }
            case 19: {
                AbstractPackedLayout sample = (AbstractPackedLayout) target;
                GraphicsLayerNode camera = (GraphicsLayerNode) argument;
                SeekBase.seekWithCallback((SeekBase) arg, sample, camera.getCallback());
                return Unit.INSTANCE;
            }
            case 20: {
                Database mail = (Database) arg;
                MarkerHolder account = (MarkerHolder) target;
                StringPair param = (StringPair) argument;
                account.insertAdapter.insert(mail, param);
                return Unit.INSTANCE;

            }
            case 21: {
                // Returns a DeferredAction3 (tag 2), with the stored settable value first and the
                // event bus second.
                return new DeferredAction3((SettableValue) argument, (EventBus) target, (byte) 2);
            }
            case 22: {
                HasSupertype scope = (HasSupertype) target;
                StateTransition usecase = (StateTransition) argument;
                // UNDISPATCHED starts the TransitionFrameLoop immediately in the calling thread,
                // up to its first suspension, before the ByteCodeHolder (tag 1) is returned.
                CoroutineBuilders.launch(scope, null, CoroutineStart.UNDISPATCHED, new TransitionFrameLoop(usecase), 1);
                return new ByteCodeHolder((byte) 1);
            }
            case 23: {
                StateTransition collector = (StateTransition) target;
                AnimatedValue entry = (AnimatedValue) argument;
                // The animated value is added to the transition's list before the DeferredAction3
                // (tag 3) for the pair is returned.
                collector.animations.add(entry);
                return new DeferredAction3(collector, entry, (byte) 3);
            }
            case 24: {
                FloatAnimatable anim = (FloatAnimatable) target;
                Function1 correctState = (Function1) argument;
                // value is cleared before the callback, so a re-entrant call sees 0.0F and
                // the same delta is never passed twice.
                float pending = anim.getValue();
                anim.setValue(0.0F);
                correctState.invoke(pending);
                return Unit.INSTANCE;

            }
            case 25: {
                ViewHolderState holder = (ViewHolderState) target;
                View view = (View) argument;
                // The view is unbound before the DeferredAction3 (tag 4) for the holder and view
                // is returned.
                holder.unbind(view);
                return new DeferredAction3(holder, view, (byte) 4);
            }
            case 26: {
                ReportHolder holder = (ReportHolder) target;
                StringPair runner = (StringPair) argument;
                Database terms = (Database) arg;
                holder.buffer.insert(terms, runner);
                return Unit.INSTANCE;

            }
            case 27: {
                WorkInfoState state = (WorkInfoState) target;
                String workId = (String) argument;
                Database db = (Database) arg;
                // Sets the state column of the workspec row with the given id to the state's
                // integer form. The statement is closed in finally even if binding or stepping
                // throws.
                Statement statement = db.prepare("UPDATE workspec SET state=? WHERE id=?");
                int changed;
                try {
                    statement.bindLong(1, WorkTypeConverters.stateToInt(state));
                    statement.bindText(2, workId);
                    statement.step();
                    changed = JobFactory.getChangeCount(db);
                } finally {
                    statement.close();
                }
                // Unlike the other branches, this one returns the change count as a boxed Integer.
                return changed;

            }
            default: {
                DatabaseHelper helper = (DatabaseHelper) target;
                WorkSpec normalized = (WorkSpec) argument;
                Database input = (Database) arg;
                helper.buffer.insert(input, normalized);
                return Unit.INSTANCE;

            }
        }
    }

}
