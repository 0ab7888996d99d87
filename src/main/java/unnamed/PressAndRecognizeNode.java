/*
 * Turns pointer changes, indirect touch changes and key events into press interactions and clicks
 * for one node, and publishes the node's semantics. Pointer and indirect touch input follow the
 * same cycle. A down in the main pass records the tracked change and emits a press, or starts a
 * delayed one when an ancestor delays pressed state. A complete release emits the release and
 * calls invokeIndication, while consumption elsewhere or leaving the allowed area calls
 * cancelPress. Key presses are kept per key id in keyPresses. Interactions go to
 * interactionSource, which ensureHoverFactory creates lazily when none was supplied;
 * resetPressedState runs before that source is replaced or the node detaches.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

/**
 * Handles pointer, indirect touch and key presses, focus and semantics of a clickable element.
 */
public class PressAndRecognizeNode extends BaseState
        implements LifecycleCallbacks,
        KeyEventHandler,
        Bindable,
        ManifestCodec,
        Sizeable,
        ResultCallback2,
        CancelableInput,
        StatusEntry {
    /**
     * Receives press, release and cancel interactions. It is null when none was supplied and
     * ensureHoverFactory has not created one yet.
     */
    public EventBus interactionSource;
    /**
     * When true, ensureHoverFactory uses pressFactory instead of interactionSourceFactory, and
     * onObservedReadsChanged starts read observation.
     */
    public boolean hasPressFactory;
    public RegistryLookup interactionSourceFactory;
    public RegistryLookup pressFactory;
    public String label;
    public ModifierChain role;
    public boolean enabled;
    public Function0 onClick;
    public final FocusTrackingNode focusNode;
    public EmptyValueProvider hoverNode;

    /**
     * Child node created by the chosen factory. It is null until ensureHoverFactory creates it,
     * and is cleared again on detach or when updateNode requires recreation.
     */
    public ClosableResource activeJob;
    /**
     * Center of the node's bounds as two packed floats, updated on every pointer event. Key
     * presses are positioned here.
     */
    public long pressOffset;
    /**
     * Moves from idle to waiting on a down and to recognized on a release. It returns to idle in
     * the final pass or on cancel, and getStatus reports it.
     */
    public String state = "idle";
    /**
     * Maps a key id to the press it started, so a repeated event for a held key adds nothing and
     * the release finds its press.
     */
    public final LongObjectHashMap keyPresses;
    public ItemSource lastPress; // press started by a pointer
    public ItemSource releasePress; // press started by an indirect touch
    /**
     * Job of a delayed press. While it is active no press has been emitted yet, so cancel and
     * release cancel this job instead of emitting.
     */
    public Job cancelJob;
    public DelaySpec pressedKey; // pointer that may have a press associated with it
    public DelaySpec pressedTouch; // indirect touch that may have a press associated with it
    public Marker6 pendingPress;

    public PressAndRecognizeNode(
            EventBus interactionSource,
            RegistryLookup interactionSourceFactory,
            boolean hasPressFactory,
            boolean enabled,
            String label,
            ModifierChain role,
            Function0 onClick) {
        this.interactionSource = interactionSource;
        this.interactionSourceFactory = interactionSourceFactory;
        this.hasPressFactory = hasPressFactory;
        this.label = label;
        this.role = role;
        this.enabled = enabled;
        this.onClick = onClick;
        // Focus changes call back into onFocusChange through this function; the focus node shares
        // interactionSource.
        this.focusNode = new FocusTrackingNode(interactionSource, 0, new ActionFunction(1, this, PressAndRecognizeNode.class, "onFocusChange", "onFocusChange(Z)V", 0, (byte) 0));
        int sentinel = ObjectSet.SENTINEL;
        this.keyPresses = new LongObjectHashMap(6);
        this.pressOffset = 0;
        // initialized is true when no source was supplied, so the indication is created on the
        // first input instead of on attach. interactionSourceRef keeps the supplied value, letting
        // updateNode compare against it rather than against a lazily created bus.
        this.initialized = (this.interactionSourceRef = this.interactionSource) == null;
    }

    @Override
    public final void bind(ResultListener3 record) {
        // Role is optional; without it no role entry is written.
        if (role != null) {
            Columns.setRole(record, role.modifiers);
        }
        String string3 = label;
        ActionFunction0 function0 = new ActionFunction0(this, (byte) 1);
        ClassifierType[] columnKeysArr = Columns.properties;
        record.onResult(ViewKeys.TRANSLATION, new ValueHolder(string3, function0));
        // A disabled node gets the DISABLED entry instead of focus semantics, which is why
        // updateNode invalidates when enabled changes.
        if (enabled) {
            focusNode.bind(record);
        } else {
            record.onResult(ColumnKeys.DISABLED, Unit.INSTANCE);
        }
        // Called after the default entries, so subclasses add theirs last.
        drawIndication(record);
    }

    public boolean initialized;
    public EventBus interactionSourceRef;

    @Override
    public final boolean isTransient() {
        return true;
    }

    @Override
    public final boolean shouldSkip() {
        return false;
    }

    @Override
    public final void onAttach() {
        // Read observation starts first. The indication is then created eagerly only when a source
        // was supplied, and focus handling is attached only while enabled.
        onObservedReadsChanged();
        if (!this.initialized) {
            ensureHoverFactory();
        }
        if (this.enabled) {
            attachNode(this.focusNode);
        }
    }

    @Override
    public final void onDetach() {
        // Ends any open presses while the source is still set.
        resetPressedState();
        // A lazily created source is dropped so the next attach starts with a fresh one; a
        // supplied source is kept.
        if (this.interactionSourceRef == null) {
            this.interactionSource = null;
        }
        ClosableResource k = this.activeJob;
        if (k != null) {
            detachNode(k);
        }
        this.activeJob = null;
        EmptyValueProvider i = this.hoverNode;
        if (i != null) {
            detachNode(i);
        }
        this.hoverNode = null;
    }

    @Override
    public final String getStatus() {
        return this.state;
    }

    @Override
    public final boolean onKeyDown(KeyEvent event) {
        return false;
    }

    @Override
    public final void onTransition(MotionEventState motionState, EventPass eventType, long size) {
        // Center of the bounds, stored as packed float coordinates.
        long half = size >> 33 << 32 | size << 32 >> 33 & 0xffffffffL;
        // half holds width / 2 and height / 2 as ints through arithmetic shifts, and each is
        // converted to float here. Example: width 100 and height 40 give half (50, 20), and
        // pressOffset packs 50.0f and 20.0f.
        long xBits = Float.floatToRawIntBits((int) (half >> 32));
        this.pressOffset = Float.floatToRawIntBits((int) (half & 0xffffffffL)) & 0xffffffffL | xBits << 32;
        // Pointer input also creates the indication lazily when no source was supplied.
        ensureHoverFactory();
        boolean enabled = this.enabled;
        EventPass mainPass = EventPass.Main;
        if (enabled) {
            // hoverNode is attached on the first event while enabled and removed on detach or
            // disable.
            if (this.hoverNode == null) {
                EmptyValueProvider y1 = new EmptyValueProvider(this);
                attachNode(y1);
                this.hoverNode = y1;
            }
            if (eventType == mainPass) {
                int i = motionState.actionIndex;
                if (i == 4) {
                    CoroutineBuilders.launch(getCoroutineScope(), null, null, new PointerActionTask(this, null, (byte) 0), 3);
                } else if (i == 5) {
                    CoroutineBuilders.launch(getCoroutineScope(), null, null, new PointerActionTask(this, null, (byte) 1), 3);
                }
            }
        }
        // In the main pass this code releases, cancels or starts the tracked pointer. The final
        // pass below then cancels when another node consumed a change.
        if (eventType == mainPass) {
            if (this.pressedKey != null) {
                List events = motionState.events;
                int count = events.size();
                // Release happens only when every change went up. The first change that did not go
                // up leads to the cancel checks and a return instead. Example: two pointers are
                // down and one is lifted, so the press stays and is only checked for cancellation.
                for (int i2 = 0; i2 < count; i2++) {
                    if (!PointerChanges.changedToUp((DelaySpec) events.get(i2))) {
                        // The minimum touch target size in pixels, from the view configuration and
                        // density.
                        long minimumSize = ((LayoutSpec3) NodeUtils.requireLayoutNode(this).viewConfiguration).getDefaultSize();
                        long targetSize = NodeUtils.requireLayoutNode(this).density.toPxSize(minimumSize);
                        // Extra touch area around the bounds when they are smaller than the minimum size.
                        float extraX = Math.max(0.0F, Float.intBitsToFloat((int) (targetSize >> 32)) - (int) (size >> 32)) / 2.0F;
                        // Each side gets half of the shortfall, and a dimension already above the
                        // minimum gets none. Example: minimum 48 px with width 40 and height 60
                        // gives extraX 4 and extraY 0.
                        float extraY = Math.max(0.0F,
                                Float.intBitsToFloat((int) (targetSize & 0xffffffffL)) - (int) (size & 0xffffffffL)) / 2.0F;
                        long extraXBits = Float.floatToRawIntBits(extraX);
                        // Packs extraX high and extraY low, in the same layout as size.
                        long extraArea = Float.floatToRawIntBits(extraY) & 0xffffffffL | extraXBits << 32;
                        int count2 = events.size();
                        for (int i3 = 0; i3 < count2; i3++) {
                            DelaySpec k = (DelaySpec) events.get(i3);
                            // Any consumed change, or one outside the bounds grown by the extra
                            // area, cancels the pointer press.
                            if (k.isConsumed() || PointerChanges.isOutOfBounds(k, size, extraArea)) {
                                cancelPress(false);
                                return;
                            }
                        }
                        // All changes are still inside the area, so the node keeps waiting for the
                        // release.
                        return;
                    }
                }
                ((DelaySpec) events.get(0)).consume();
                // When disabled, the tracked pointer is still cleared below, but no release or
                // click happens.
                if (this.enabled) {
                    this.state = "recognized";
                    DelaySpec t = this.pressedKey;
                    t.getClass();
                    // Uses the position of the change stored at the down.
                    emitPressRelease(t.position, false);
                    invokeIndication();
                }
                this.pressedKey = null;
                return;
            }
            // No press is tracked, so only a down starts one. The first change of the event
            // becomes the tracked pointer and is consumed.
            if (motionState.isChangedToDown(true)) {
                DelaySpec k = (DelaySpec) motionState.events.get(0);
                k.consume();
                this.pressedKey = k;
                if (this.enabled) {
                    this.state = "waiting";
                    EventBus interactionSource2 = this.interactionSource;
                    if (interactionSource2 != null) {
                        ItemSource g = new ItemSource(k.position);
                        // When an ancestor delays pressed state, DelayedPressTask emits the press
                        // later and its job is kept in cancelJob. Otherwise the press is stored in
                        // lastPress and emitted at once.
                        if (hasParentWithDelayedPressed()) {
                            this.cancelJob = CoroutineBuilders.launch(this.getCoroutineScope(), null, null, new DelayedPressTask(interactionSource2, g, this, null, (byte) 1), 3);
                            return;
                        }
                        this.lastPress = g;
                        CoroutineBuilders.launch(this.getCoroutineScope(), null, null, new Runner(interactionSource2, g, null, (byte) 0), 3);
                        return;
                    }
                }
            }
        } else if (eventType == EventPass.Final) {
            // A change consumed by someone other than the tracked pointer cancels the press.
            if (this.pressedKey != null) {
                List events2 = motionState.events;
                int count3 = events2.size();
                for (int i3 = 0; i3 < count3; i3++) {
                    DelaySpec k2 = (DelaySpec) events2.get(i3);
                    if (k2.isConsumed() && k2 != this.pressedKey) {
                        cancelPress(false);
                        break;
                    }
                }
            }
            // recognized lasts only until the final pass of the same event.
            if (ComposeParcelUtils.nullSafeEquals(this.state, "recognized")) {
                this.state = "idle";
            }
        }
    }

    @Override
    public final void deliverResult(MotionEventState gg, EventPass f) {
        // Indirect touch mirrors onTransition, but cancellation uses movement from the down
        // position instead of bounds.
        ensureHoverFactory();
        if (this.enabled && this.hoverNode == null) {
            EmptyValueProvider y2 = new EmptyValueProvider(this);
            attachNode(y2);
            this.hoverNode = y2;
        }
        EventPass mainPass = EventPass.Main;
        int i = 0;
        if (f == mainPass) {
            // The press starts when any change went down, but the first change is
            // always the one tracked.
            if (this.pressedTouch == null) {
                ArrayList list = (ArrayList) gg.getChanges();
                int size = list.size();
                for (int i1 = 0; i1 < size; i1++) {
                    if (PointerChanges.changedToDown((DelaySpec) list.get(i1))) {
                        DelaySpec vg = (DelaySpec) ((ArrayList) gg.getChanges()).get(0);
                        vg.consume();
                        this.pressedTouch = vg;
                        if (this.enabled) {
                            this.state = "waiting";
                            EventBus interactionSource2 = this.interactionSource;
                            if (interactionSource2 != null) {
                                ItemSource g2 = new ItemSource(vg.position);
                                if (hasParentWithDelayedPressed()) {
                                    this.cancelJob = CoroutineBuilders.launch(this.getCoroutineScope(), null, null, new DelayedPressTask(interactionSource2, g2, this, null, (byte) 0), 3);
                                    return;
                                }
                                // Kept apart from lastPress, so pointer and indirect touch presses
                                // are cancelled and released independently.
                                this.releasePress = g2;
                                CoroutineBuilders.launch(this.getCoroutineScope(), null, null, new Runner(interactionSource2, g2, null, (byte) 1), 3);
                                return;
                            }
                        }
                        // When disabled or without a source, the touch is still tracked so its
                        // release gets consumed, but nothing is emitted.
                        return;
                    }
                }
                // No change went down, so there is nothing to track.
                return;
            }
            ArrayList list2 = (ArrayList) gg.getChanges();
            int size2 = list2.size();
            int i2 = 0;
            // Release is reached only when every change is unconsumed, has hasStart set and hasEnd
            // clear. The first change that fails this goes to the movement check and returns
            // without releasing.
            while (i2 < size2) {
                DelaySpec vg4 = (DelaySpec) list2.get(i2);
                if (!vg4.isConsumed() && vg4.hasStart && !vg4.hasEnd) {
                    i2++;
                    continue;
                }
                // Movement limit from the view configuration.
                float threshold = ((LayoutSpec3) NodeUtils.requireLayoutNode(this).viewConfiguration).getScale();
                ArrayList list3 = (ArrayList) gg.getChanges();
                int size3 = list3.size();
                for (int i3 = 0; i3 < size3; i3++) {
                    DelaySpec vg5 = (DelaySpec) list3.get(i3);
                    long position = vg5.position;
                    DelaySpec vg6 = this.pressedTouch;
                    vg6.getClass();
                    // Example: with threshold 8 and a down at component 100, a change at 110
                    // differs by 10 and cancels the press; a change at 107 keeps it.
                    int movedTooFar = Math.abs(PackedOffset.component(PackedOffset.minus(position, vg6.position))) > threshold ? 1 : 0;
                    if (vg5.isConsumed() || movedTooFar != 0) {
                        cancelPress(true);
                        return;
                    }
                }
                return;
            }
            ((DelaySpec) ((ArrayList) gg.getChanges()).get(0)).consume();
            if (this.enabled) {
                this.state = "recognized";
                DelaySpec vg7 = this.pressedTouch;
                vg7.getClass();
                emitPressRelease(vg7.position, true);
                invokeIndication();
            }
            this.pressedTouch = null;
            return;
        }
        // The final pass mirrors onTransition: another consumer cancels the touch, and recognized
        // falls back to idle.
        if (f == EventPass.Final) {
            if (this.pressedTouch != null) {
                ArrayList list4 = (ArrayList) gg.getChanges();
                int size4 = list4.size();
                for (; i < size4; i++) {
                    DelaySpec y7 = (DelaySpec) list4.get(i);
                    if (y7.isConsumed() && y7 != this.pressedTouch) {
                        cancelPress(true);
                        break;
                    }
                }
            }
            if (ComposeParcelUtils.nullSafeEquals(this.state, "recognized")) {
                this.state = "idle";
            }
        }
    }

    /**
     * Hook for adding further semantics.
     *
     * @param record receiver of the semantics entries
     */
    public void drawIndication(ResultListener3 record) {}

    /**
     * Cancels the ongoing press of a pointer or an indirect touch and returns to the idle state.
     *
     * @param indirect true for an indirect touch, false for a pointer
     */
    public final void cancelPress(boolean indirect) {
        // Only the tracked change of the given kind is forgotten; the other kind keeps its press.
        if (indirect) {
            this.pressedTouch = null;
        } else {
            this.pressedKey = null;
        }
        EventBus interactionSource2 = this.interactionSource;
        if (interactionSource2 != null) {
            Job cancelJob2 = this.cancelJob;
            // With no delayed job pending, the press was already emitted, so its cancellation must
            // be emitted. A completion handler with the same wrapper is registered on the scope's
            // Job, and its handle is passed to EmitCancelTask.
            if (cancelJob2 == null || !cancelJob2.isActive()) {
                ItemSource g = indirect ? this.releasePress : this.lastPress;
                if (g != null) {
                    DelegatingWrapper v = new DelegatingWrapper(g);
                    Job yr = (Job) this.getCoroutineScope().context.get(Job.Key);
                    kotlinx.coroutines.DisposableHandle ky = yr != null ? yr.invokeOnCompletion(new EmitOnCompletion(interactionSource2, v, (byte) 0)) : null;
                    CoroutineBuilders.launch(this.getCoroutineScope(), null, null, new EmitCancelTask(interactionSource2, v, ky, null, (byte) 0), 3);
                }
            } else {
                // The delayed press was never emitted, so cancelling its job is enough.
                Job cancelJob3 = this.cancelJob;
                if (cancelJob3 != null) {
                    cancelJob3.cancel(null);
                }
            }
            if (indirect) {
                this.releasePress = null;
            } else {
                this.lastPress = null;
            }
        }
        // The state returns to idle even without a source.
        this.state = "idle";
    }

    /**
     * Returns whether an ancestor node was found by the traversal, or an ancestor view group
     * delays the pressed state of its children.
     */
    public final boolean hasParentWithDelayedPressed() {
        ValueHolder7 ms = new ValueHolder7();
        StateDispatchFunction pb1 = new StateDispatchFunction(ms, (byte) 1);
        MappingFunction2 z1 = new MappingFunction2(pb1, (byte) 0);
        // ms.value is filled through the callback when the traversal finds an ancestor with that
        // key.
        NodeTraversal.traverseAncestors(this, EmptyValueProvider.emptyMarker, z1);
        if (ms.value != null) {
            return true;
        }
        int i = TapTimeout.defaultFlags;
        // Walks view parents and stops at the first one that is not a ViewGroup.
        for (ViewParent parent = BlendModeNames.requireView(this).getParent(); parent != null && (parent instanceof ViewGroup); parent = parent.getParent()) {
            if (((ViewGroup) parent).shouldDelayChildPressedState()) {
                return true;
            }
        }
        return false;
    }

    /** Cancels all presses and the pending interaction, then forgets them. */
    public final void resetPressedState() {
        EventBus interactionSource2 = this.interactionSource;
        LongObjectHashMap n = this.keyPresses;
        // tryEmit sends the ends without suspending. Without a source nothing is emitted, but the
        // records below are still cleared.
        if (interactionSource2 != null) {
            ItemSource l = this.lastPress;
            if (l != null) {
                DelegatingWrapper rt = new DelegatingWrapper(l);
                interactionSource2.tryEmit(rt);
            }
            ItemSource p = this.releasePress;
            if (p != null) {
                DelegatingWrapper rt2 = new DelegatingWrapper(p);
                interactionSource2.tryEmit(rt2);
            }
            Marker6 m = this.pendingPress;
            if (m != null) {
                MarkerExit zu = new MarkerExit(m);
                interactionSource2.tryEmit(zu);
            }
            // Walks the map's control words and emits a cancellation for every stored key press.
            Object[] objArr = n.values;
            long[] jArr = n.control;
            // length is the index of the last control word visited; the loop covers words 0
            // through length.
            int length = jArr.length - 2;
            if (length >= 0) {
                int i = 0;
                while (true) {
                    long j = jArr[i];
                    // Words that this mask test marks as holding no stored value are skipped
                    // whole.
                    if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                        // Eight slots are read per word, except seven for the last. For i ==
                        // length, ~0 >>> 31 is 1, giving 7; for i < length, i - length is
                        // negative, its complement is non-negative, and the result is 8.
                        int i2 = 8 - ((~(i - length)) >>> 31);
                        for (int i3 = 0; i3 < i2; i3++) {
                            // Only slots whose control byte is below 128 hold a value; each step
                            // shifts the next byte down.
                            if ((255 & j) < 128) {
                                ItemSource g = (ItemSource) objArr[(i << 3) + i3];
                                DelegatingWrapper rt3 = new DelegatingWrapper(g);
                                interactionSource2.tryEmit(rt3);
                            }
                            j >>= 8;
                        }
                        // Fewer than eight slots means the last word was read, so the walk ends.
                        if (i2 != 8) {
                            break;
                        }
                    }
                    if (i == length) {
                        break;
                    }
                    i++;
                }
            }
        }
        this.lastPress = null;
        this.releasePress = null;
        this.pendingPress = null;
        // The records are cleared even when no source exists.
        n.clear();
    }

    /**
     * Releases the current press; while a delayed press is still pending it is cancelled and
     * replaced at the given position.
     *
     * @param time The position of the pointer when the press ended
     * @param indirect true for an indirect touch, false for a pointer
     */
    public final void emitPressRelease(long time, boolean indirect) {
        EventBus interactionSource2 = this.interactionSource;
        if (interactionSource2 != null) {
            Job cancelJob2 = this.cancelJob;
            // If a delayed press is still pending, it is cancelled and CancelThenReleaseTask gets
            // the release position. Otherwise the release of the already emitted press is sent.
            if (cancelJob2 == null || !cancelJob2.isActive()) {
                ItemSource g = indirect ? this.releasePress : this.lastPress;
                if (g != null) {
                    CoroutineBuilders.launch(this.getCoroutineScope(), null, null, new Runner(interactionSource2, new ItemProviderImpl(g), null, (byte) 0), 3);
                }
            } else {
                cancelJob2.cancel(null);
                CoroutineBuilders.launch(this.getCoroutineScope(), null, null, new CancelThenReleaseTask(cancelJob2, time, interactionSource2, null, (byte) 0), 3);
            }
            // The stored press is forgotten after either path.
            if (indirect) {
                this.releasePress = null;
            } else {
                this.lastPress = null;
            }
        }
    }

    /** Ends the pending interaction and cancels the pointer press. */
    @Override
    public final void onFinish() {
        EventBus interactionSource2 = this.interactionSource;
        if (interactionSource2 != null) {
            Marker6 m = this.pendingPress;
            if (m != null) {
                MarkerExit zu = new MarkerExit(m);
                interactionSource2.tryEmit(zu);
            }
        }
        this.pendingPress = null;
        cancelPress(false);
    }

    @Override
    public final void onCancelIndirectInput() {
        // Ends only the indirect touch press; a pointer press stays.
        cancelPress(true);
    }

    /** Creates and sets the {@link #activeJob} if needed. */
    public final void ensureHoverFactory() {
        // Does nothing while activeJob is set or when the chosen factory is null.
        if (this.activeJob == null) {
            RegistryLookup h = this.hasPressFactory ? this.pressFactory : this.interactionSourceFactory;
            if (h != null) {
                EventBus interactionSource2 = this.interactionSource;
                // Without a supplied source, a bus is created and kept in interactionSource, and
                // focus events are pointed at it.
                if (interactionSource2 == null) {
                    interactionSource2 = new EventBus();
                    this.interactionSource = interactionSource2;
                }
                this.focusNode.setSource(interactionSource2);
                EventBus interactionSource3 = this.interactionSource;
                interactionSource3.getClass();
                ClosableResource aq = h.create(interactionSource3);
                attachNode(aq);
                this.activeJob = aq;
            }
        }
    }

    /** Called on a recognized press to trigger the indication and invoke the click action. */
    public final void invokeIndication() {
        // The click sound, when present, plays before the click runs.
        androidx.compose.ui.platform.SoundEffect ro = (androidx.compose.ui.platform.SoundEffect) NodeLocals.currentValueOf(this, androidx.compose.ui.platform.CompositionLocalsKt.getLocalSoundEffect());
        if (ro != null) {
            ro.playClickSound();
        }
        this.onClick.invoke();
    }

    /** Updates the node's configuration, recreating the indication node when needed. */
    public final void updateNode(
            EventBus interactionSource2, RegistryLookup indicationNodeFactory2, boolean hasPressFactory2, boolean enabled2, String label2, ModifierChain role2, Function0 onClick2) {
        // Compares against the supplied source, not a lazy one. Passing null again while a lazy
        // bus exists therefore counts as no change.
        boolean interactionSourceChanged = !ComposeParcelUtils.nullSafeEquals(this.interactionSourceRef, interactionSource2);
        if (interactionSourceChanged) {
            // Open presses are ended on the old source before it is replaced.
            resetPressedState();
            this.interactionSourceRef = interactionSource2;
            this.interactionSource = interactionSource2;
        }
        boolean updateIndicationNodeFactory =
                !ComposeParcelUtils.nullSafeEquals(this.interactionSourceFactory, indicationNodeFactory2);
        if (updateIndicationNodeFactory) {
            this.interactionSourceFactory = indicationNodeFactory2;
        }
        boolean requiresUpdate = interactionSourceChanged || updateIndicationNodeFactory;
        // A factory switch requires recreating the indication; switching it on also starts read
        // observation.
        if (this.hasPressFactory != hasPressFactory2) {
            this.hasPressFactory = hasPressFactory2;
            if (hasPressFactory2) {
                onObservedReadsChanged();
            }
            requiresUpdate = true;
        }
        if (this.enabled != enabled2) {
            // Enabling attaches focus handling. Disabling detaches it and first ends every open
            // press.
            if (enabled2) {
                attachNode(this.focusNode);
            } else {
                detachNode(this.focusNode);
                resetPressedState();
            }
            // bind depends on enabled, so the node is invalidated.
            ContinuationInterceptorHelper.invalidateNode(this);
            if (!enabled2) {
                EmptyValueProvider i = this.hoverNode;
                if (i != null) {
                    detachNode(i);
                }
                this.hoverNode = null;
                this.state = "idle";
            }
            this.enabled = enabled2;
        }
        // Label and role also feed bind, so a change to either invalidates the node.
        if (!ComposeParcelUtils.nullSafeEquals(this.label, label2)) {
            this.label = label2;
            ContinuationInterceptorHelper.invalidateNode(this);
        }
        if (!ComposeParcelUtils.nullSafeEquals(this.role, role2)) {
            this.role = role2;
            ContinuationInterceptorHelper.invalidateNode(this);
        }
        this.onClick = onClick2;
        // Recomputes lazy creation from the current supplied source. A switch to a supplied source
        // with no indication yet forces creation.
        boolean changedToEnabled = this.initialized;
        boolean noInteractionSource = this.interactionSourceRef == null;
        if (changedToEnabled != noInteractionSource) {
            if (interactionSourceRef == null) {
                changedToEnabled = true;
            } else {
                changedToEnabled = false;
            }
            this.initialized = changedToEnabled;
            // The indication is now needed right away but has not been created yet.
            if (!changedToEnabled && this.activeJob == null) {
                requiresUpdate = true;
            }
        }
        if (requiresUpdate) {
            ClosableResource k = this.activeJob;
            // Recreates the indication when one exists or creation is eager. In lazy mode without
            // one, creation waits for the first input.
            if (k != null || !changedToEnabled) {
                // If the indication has changed and we have an existing indication, remove it.
                if (k != null) {
                    detachNode(k);
                }
                this.activeJob = null;
                // Create or recreate the indication if needed.
                ensureHoverFactory();
            }
        }
        // Points focus events at the current source, which may be null.
        this.focusNode.setSource(this.interactionSource);
    }

    @Override
    public final void onObservedReadsChanged() {
        // Read observation is used only on the press factory path.
        if (this.hasPressFactory) {
            ArgChecks.observeReads(this, new ActionFunction0(this, (byte) 0));
        }
    }

    @Override
    public final boolean onKeyUp(KeyEvent event) {
        ensureHoverFactory();
        long keyId = ExceptionUtils.keyOf(event);
        LongObjectHashMap n = this.keyPresses;
        // When enabled and valid, an event with flag 2 records a press below. Otherwise, when
        // enabled and valid, an event with flag 1 releases the key's stored press.
        if (!this.enabled || !CoroutineUtils.hasFlag(ExceptionUtils.keyEventType(event), 2) || !ContextBuilder.isValidKeyEvent(event)) {
            if (this.enabled && CoroutineUtils.hasFlag(ExceptionUtils.keyEventType(event), 1) && ContextBuilder.isValidKeyEvent(event)) {
                n.getClass();
                // Removes the key's press from the open-addressing table.
                int hash = Long.hashCode(keyId) * -862048943;
                // tag keeps the low 7 bits of the mixed hash for matching control bytes; the
                // higher bits pick the start slot within capacityMask.
                int mixed = hash ^ hash << 16;
                int tag = mixed & 0x7f;
                int capacity = n.capacityMask;
                int index = mixed >>> 7 & capacity;
                int probeOffset = 0;
                while (true) {
                    long[] control = n.control;
                    int group = index >> 3;
                    int shift = (index & 7) << 3;
                    long low = control[group] >>> shift;
                    // Reads eight control bytes starting at index, taking the upper ones from the
                    // next word. The -shift >> 63 mask is 0 when shift is 0, because Java would
                    // treat a shift by 64 as no shift and OR in the whole next word.
                    long word = -(long) shift >> 63 & control[group + 1] << 64 - shift | low;
                    long tagBits = tag * 72340172838076673L ^ word;
                    // Sets the top bit of each byte in word that equals tag; every such byte is a
                    // candidate slot whose key is then compared.
                    long matches = ~tagBits & tagBits - 72340172838076673L & 0x8080808080808080L;
                    while (true) {
                        int slot;
                        if (matches != 0L) {
                            slot = index + (Long.numberOfTrailingZeros(matches) >> 3) & capacity;
                            if (n.keys[slot] != keyId) {
                                // Drops the lowest candidate and tries the next.
                                matches &= matches - 1L;
                                continue;
                            }
                        } else {
                            // With no candidate, this test decides between stopping with the key
                            // absent (slot -1) and probing on. The offset grows by 8 each step, so
                            // from index 10 with capacityMask 63 the next indexes are 18 and then
                            // 34.
                            if ((word & ~word << 6 & 0x8080808080808080L) == 0L) {
                                probeOffset += 8;
                                index = index + probeOffset & capacity;
                                break;
                            }
                            slot = -1;
                        }
                        Object removed;
                        if (slot >= 0) {
                            // Removal decrements size and writes 254 as the slot's control byte,
                            // both in the slot's word and in the word at ((slot - 7) &
                            // capacityMask) + (capacityMask & 7) >> 3. With capacityMask 63, slot
                            // 20 writes word 2 twice, while slot 3 writes words 0 and 8.
                            n.size--;
                            long[] control1 = n.control;
                            int capacity1 = n.capacityMask;
                            int group1 = slot >> 3;
                            int shift1 = (slot & 7) << 3;
                            control1[(slot - 7 & capacity1) + (capacity1 & 7) >> 3] = control1[group1] = control1[group1] & ~(255L << shift1)
                                    | 254L << shift1;
                            Object[] values = n.values;
                            removed = values[slot];
                            values[slot] = null;
                        } else {
                            removed = null;
                        }
                        ItemSource g2 = (ItemSource) removed;
                        // Only a key with a stored press triggers the release task and the click;
                        // the return value reports whether the event was handled.
                        if (g2 != null) {
                            if (this.interactionSource != null) {
                                CoroutineBuilders.launch(this.getCoroutineScope(), null, null, new KeyPressTask(this, g2, null, (byte) 3), 3);
                            }
                            invokeIndication();
                        }
                        return g2 != null;
                    }
                }
            }
            return false;
        }
        // A held key that repeats does not start a second press.
        if (n.containsKey(keyId)) {
            return false;
        }
        // Key presses start at the center computed in onTransition, which is 0 before any pointer
        // event.
        ItemSource g = new ItemSource(this.pressOffset);
        n.put(keyId, g);
        if (this.interactionSource != null) {
            CoroutineBuilders.launch(this.getCoroutineScope(), null, null, new KeyPressTask(this, g, null, (byte) 2), 3);
            // Reported as handled even without a source, so the matching release can still click.
            return true;
        }
        return true;
    }
}
