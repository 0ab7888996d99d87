/*
 * One Function1 whose kind byte picks among sixteen behaviors on the captured object: cases 0 to
 * 14, plus a scroll-size default that takes any other kind. Each case casts captured and arg to
 * the types it expects, so a kind paired with the wrong objects fails with ClassCastException.
 * Several cases clamp a scroll or seek amount and return the amount applied. The rest forward arg,
 * compare ids, copy properties or update shared state under a lock.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class SwitchLambda2 implements Function1 {
    public final byte kind;
    public final Object captured;

    public SwitchLambda2(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Fixes kind 1 for a FloatAnimationCollector. The tag only selects this constructor and is not
     * stored.
     */
    public SwitchLambda2(FloatAnimationCollector collector, ConstructorTag tag) {
        this.kind = 1;
        this.captured = collector;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        // result starts true. Kinds 5 and 9 return it unchanged, kind 6 uses it as its true value,
        // and kind 12 overwrites it.
        boolean result = true;
        float zero = 0.0f;
        Object target = this.captured;
        switch (kind) {
            case 0:
                ((RequestVector) target).add((SequenceElement) arg);
                return Boolean.TRUE;
            // Turns a float amount into a whole position step. The amount is divided by the
            // duration, or taken as 0 when the duration is 0, then rounded, added to the position
            // and clamped by the player. For example, 500 over a duration of 100 moves position 10
            // to 15 before clamping.
            case 1:
                FloatAnimationCollector floatAnimationCollector = (FloatAnimationCollector) target;
                float floatValue = ((Float) arg).floatValue();
                MediaPlayer mediaPlayer = floatAnimationCollector.getAnim();
                int roundToInt = Preconditions5.roundToInt(mediaPlayer.getDuration() == 0 ? zero : floatValue / mediaPlayer.getDuration());
                int clamp = mediaPlayer.clamp(mediaPlayer.getPosition() + roundToInt);
                mediaPlayer.controller.setPosition(clamp);
                return Unit.INSTANCE;
            // Returns whether arg has the captured controller's id; a null arg throws
            // NullPointerException.
            case 2:
                SelectionController selectionController = (SelectionController) target;
                SelectionController other = (SelectionController) arg;
                other.getClass();
                return Boolean.valueOf(other.getId().equals(selectionController.getId()));
            case 3:
                ((Target3) target).accept(arg);
                return Unit.INSTANCE;
            // Under the loop's lock, a running job is moved to ShuttingDown and cancelled with a
            // CancellationException carrying cause; its waiter is cleared and a completion handler
            // is registered. With no job, the exception is kept as closeCause and the state goes
            // straight to ShutDown. Holding the lock keeps the job check and the state change
            // together.
            case 4:
                RecomposeLoop detachCallback = (RecomposeLoop) target;
                Throwable cause = (Throwable) arg;
                CancellationException cancellationException = CoroutineUtils.cancellationOf("Recomposer effect job completed", cause);
                Object lock = detachCallback.lock;
                synchronized (lock) {
                    Deferred4 job = detachCallback.job;
                    if (job != null) {
                        kotlinx.coroutines.flow.MutableStateFlow state = detachCallback.stateFlow;
                        WorkerState workerState = WorkerState.ShuttingDown;
                        state.getClass();
                        state.setValue(workerState);
                        job.cancel(cancellationException);
                        detachCallback.waiter = null;
                        job.invokeOnCompletion(new TaskInvoker2(detachCallback, cause, (byte) 17));
                    } else {
                        detachCallback.closeCause = cancellationException;
                        kotlinx.coroutines.flow.MutableStateFlow state = detachCallback.stateFlow;
                        WorkerState workerState = WorkerState.ShutDown;
                        state.getClass();
                        state.setValue(workerState);
                    }
                }
                return Unit.INSTANCE;
            // Returns true when there is no current state; otherwise returns whether that state
            // contains arg.
            case 5:
                KeyValueStore keyValueStore = ((BundleSaver) target).currentState;
                return keyValueStore != null ? Boolean.valueOf(keyValueStore.contains(arg)) : result;
            // Applies delta plus the fraction carried in currentValue, clamped to 0..upperBound.
            // The whole part moves the offset and the rest is carried into the next call. When
            // nothing is clamped, delta is returned unchanged; when clamped, the consumed amount
            // is returned. Offset 10, carry 0.3, delta 2.5, bound 100: absolute 12.8, consumed
            // 2.8, offset 13, carry -0.2, returns 2.5. Offset 98, carry 0, delta 5: clamped to
            // 100, returns 2.
            case 6:
                FlowStateHolder flowStateHolder = (FlowStateHolder) target;
                float delta = ((Float) arg).floatValue();
                Offset position = flowStateHolder.animatedValue;
                float absolute = position.get() + delta + flowStateHolder.currentValue;
                float coerceIn = RangesKt.coerceIn(absolute, 0.0f, flowStateHolder.upperBound.get());
                boolean unchanged = absolute == coerceIn ? result : false;
                float consumed = coerceIn - position.get();
                int round = Math.round(consumed);
                position.setOffset(position.get() + round);
                flowStateHolder.currentValue = consumed - round;
                if (!unchanged) {
                    delta = consumed;
                }
                return Float.valueOf(delta);
            // Unpacks the offset, scrolls with the node's logic and flags, and packs the result of
            // performScroll.
            case 7:
                ScrollableNode scrollableNode = (ScrollableNode) target;
                long packed = ((PackedOffset) arg).packedValue;
                long performScroll = scrollableNode.performScroll(scrollableNode.scrollLogic, packed, scrollableNode.stateFlags);
                return new PackedOffset(performScroll);
            case 8:
                ModifierChain modifierChain = (ModifierChain) target;
                Columns.setRole((ResultListener3) arg, modifierChain.modifiers);
                return Unit.INSTANCE;
            // Appends the supplier's value to the list and returns true.
            case 9:
                MetricSupplier metricSupplier = (MetricSupplier) target;
                ((List) arg).add((Float) metricSupplier.invoke());
                return result;
            // Rejects a null arg, then ignores it and returns the captured function's result.
            case 10:
                Function0 function0 = (Function0) target;
                arg.getClass();
                return function0.invoke();
            // Copies layer properties into the style state. Plain fields are written only when the
            // value differs, and each change ORs its own bit into dirtyFlags, so an unchanged
            // value leaves the flags alone. The remaining properties go through setters.
            case 11:
                GraphicsLayerNode annotatedKotlinType = (GraphicsLayerNode) target;
                StyleState styleState = (StyleState) arg;
                styleState.setScaleX(annotatedKotlinType.getScaleX());
                styleState.setScaleY(annotatedKotlinType.getScaleY());
                styleState.setAlpha(annotatedKotlinType.getAlpha());
                if (styleState.pendingPadding != annotatedKotlinType.getTranslationX()) {
                    styleState.pendingPadding = annotatedKotlinType.getTranslationX();
                    styleState.dirtyFlags |= 8;
                }
                styleState.setLineHeight(annotatedKotlinType.getTranslationY());
                styleState.setLetterSpacing(annotatedKotlinType.getShadowElevation());
                float strokeWidth = annotatedKotlinType.getRotationX();
                if (styleState.pendingStrokeWidth != strokeWidth) {
                    styleState.pendingStrokeWidth = strokeWidth;
                    styleState.dirtyFlags |= 256;
                }
                float radius = annotatedKotlinType.getRotationY();
                if (styleState.pendingRadius != radius) {
                    styleState.pendingRadius = radius;
                    styleState.dirtyFlags |= 512;
                }
                float margin = annotatedKotlinType.getRotationZ();
                if (styleState.pendingMargin != margin) {
                    styleState.pendingMargin = margin;
                    styleState.dirtyFlags |= 1024;
                }
                float textSize = annotatedKotlinType.getCameraDistance();
                if (styleState.pendingTextSize != textSize) {
                    styleState.pendingTextSize = textSize;
                    styleState.dirtyFlags |= 2048;
                }
                styleState.setDefaultTimestamp(annotatedKotlinType.getTransformOrigin());
                styleState.setPendingTouchMode(annotatedKotlinType.getShape());
                styleState.setPendingVisible(annotatedKotlinType.getClip());
                styleState.setPendingTimestamp(annotatedKotlinType.getAmbientShadowColor());
                styleState.setTimestamp(annotatedKotlinType.getSpotShadowColor());
                int flags = annotatedKotlinType.getCompositingStrategy();
                if (styleState.pendingFlags != flags) {
                    styleState.pendingFlags = flags;
                    styleState.dirtyFlags |= 32768;
                }
                int count = annotatedKotlinType.getBlendMode();
                if (styleState.pendingCount != count) {
                    styleState.pendingCount = count;
                    styleState.dirtyFlags |= 524288;
                }
                BlendModeColorFilter colorFilter = annotatedKotlinType.getColorFilter();
                if (!ComposeParcelUtils.nullSafeEquals(styleState.effect, colorFilter)) {
                    styleState.effect = colorFilter;
                    styleState.dirtyFlags |= 262144;
                }
                Outsets interpolator = annotatedKotlinType.getOutsets();
                if (!ComposeParcelUtils.nullSafeEquals(styleState.pendingInterpolator, interpolator)) {
                    styleState.pendingInterpolator = interpolator;
                    styleState.dirtyFlags |= 1048576;
                }
                return Unit.INSTANCE;
            // Keeps only the list elements that are also in the captured collection, and returns
            // whether the list changed.
            case 12:
                Collection collection = (Collection) target;
                result = ((List) arg).retainAll(collection);
                return Boolean.valueOf(result);
            // Under the holder's lock, creates the pending Factory2 on first use and registers it
            // in edges under the current attachment. It then adds an edge for arg at the current
            // index. dispatching and its attachment must be non-null.
            case 13:
                LazyHolder3 lazyHolder3 = (LazyHolder3) target;
                synchronized (lazyHolder3.lock) {
                    ObjectGraph objectGraph = (ObjectGraph) lazyHolder3.dispatching;
                    objectGraph.getClass();
                    Object attachment = objectGraph.attachment;
                    attachment.getClass();
                    int index = objectGraph.currentIndex;
                    Factory2 factory2 = objectGraph.pending;
                    if (factory2 == null) {
                        Factory2 created = new Factory2();
                        objectGraph.pending = created;
                        objectGraph.edges.put(attachment, created);
                        factory2 = created;
                    }
                    objectGraph.addEdge(arg, index, attachment, factory2);
                }
                return Unit.INSTANCE;
            // Passes the handle's state value, and its job converted by DEFAULT_CAPACITY, to the
            // captured two-argument function.
            case 14:
                Function2 function2 = (Function2) target;
                SizePair sizePair = ContinuationInterceptorHelper.DEFAULT_CAPACITY;
                ActionHandle actionHandle = (ActionHandle) arg;
                Object stateValue = actionHandle.state.getValue();
                Object transformed = sizePair.convertFromVector.invoke(actionHandle.job);
                function2.invoke(stateValue, transformed);
                return Unit.INSTANCE;
            // Adds amount to minSize but keeps the result within 0..maxSize, and returns the
            // amount actually applied. Current 40, max 50, amount 20 gives 10 and leaves 50;
            // current 5, amount -8 gives -5 and leaves 0.
            default:
                ScrollPosition2 scrollPosition2 = (ScrollPosition2) target;
                float amount = ((Float) arg).floatValue();
                Dimension dimension = scrollPosition2.minSize$delegate;
                float next = dimension.getFloatValue() + amount;
                Dimension limit = scrollPosition2.maxSize$delegate;
                if (next > limit.getFloatValue()) {
                    amount = limit.getFloatValue() - dimension.getFloatValue();
                } else if (next < 0.0f) {
                    amount = -dimension.getFloatValue();
                }
                dimension.setFloatValue(amount + dimension.getFloatValue());
                return Float.valueOf(amount);
        }
    }
}
