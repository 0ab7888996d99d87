/*
 * Packs a stage byte and three untyped arguments into a no-argument function whose invoke runs one
 * self-contained action per stage. Examples include resolving and moving a bring-into-view
 * rectangle, cleaning a TLS peer chain for a host, resuming waiting bring-into-view requests,
 * running a nested composition with swapped driver state, refreshing a node's cached outline, and
 * handing a listener to a view's pooling container. Either constructor stores the arguments once
 * and invoke only reads them, so a task's action is fixed when it is built. Checked exceptions
 * from the certificate stage pass through sneakyThrow.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ralbemex.ralbemex.MapsActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import okhttp3.Address;
import okhttp3.CertificatePinner;
import okhttp3.Handshake;
import okhttp3.internal.connection.ConnectPlan;
import okhttp3.internal.tls.CertificateChainCleaner;

/**
 * Runs one of several actions picked by stage: 0 to 11 each have a case and any other value goes
 * to the default branch. Each stage casts first, second and third to its own types, so a
 * mismatched argument throws ClassCastException at invoke time.
 */
public final class SwitchTask implements Function0 {
    public final byte stage;
    /**
     * The branch that runs decides the argument types; e.g. stage 1 expects a pinner, a handshake
     * and an address, in that order.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public SwitchTask(Object obj, Object obj2, Object obj3, byte b) {
        this.stage = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Builds a stage-3 task with the driver, the adapter and the end scope as first, second and
     * third.
     */
    public SwitchTask(CompositionDriver driver, SchedulerAdapter schedulerAdapter, Protected protectedR, androidx.compose.runtime.MovableContentStateReference extraState) {
        this.stage = 3;
        this.first = driver;
        this.second = schedulerAdapter;
        this.third = protectedR;
    }

    @Override
    public final Object invoke() {
        Object obj = null;
        switch (this.stage) {
            case 0:
                CachedResolver cachedResolver = (CachedResolver) this.first;
                // A null rect means no cached bounds could be resolved, and the stage then returns
                // null.
                Rect2 tryResolveCached = CachedResolver.tryResolveCached(cachedResolver, (LayoutNode5) this.second, (ActionDispatcher) this.third);
                if (tryResolveCached != null) {
                    FlingAnimationController flingAnimationController = cachedResolver.scope;
                    // An offset still equal to -1 is taken to mean the parents are not placed yet,
                    // and that is reported through the precondition helper before the delta is
                    // computed.
                    if (PackedSize2.sameValue(flingAnimationController.offset, -1L)) {
                        Preconditions3.illegalStateMessage("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // Flip the sign bit of both packed halves of the delta.
                    obj = tryResolveCached.offsetBy(flingAnimationController.computeScrollDelta(tryResolveCached, flingAnimationController.getCurrentOffset(), 0L) ^ 0x8000000080000000L);
                }
                return obj;
            case 11:
                // The same rect as stage 0 before the move: the child's bounds in the resolver's
                // own coordinates, or null.
                return CachedResolver.tryResolveCached((CachedResolver) this.first, (LayoutNode5) this.second, (ActionDispatcher) this.third);
            case 1:
                CertificatePinner certificatePinner = (CertificatePinner) this.first;
                Handshake handshake = (Handshake) this.second;
                Address address = (Address) this.third;
                int i = ConnectPlan.g;
                // getClass acts as a null check, so a pinner without a chain cleaner fails here
                // before the handshake is read.
                CertificateChainCleaner certificateChainCleaner = certificatePinner.certificateChainCleaner;
                certificateChainCleaner.getClass();
                // The peer chain from the handshake is cleaned against the host of the address's
                // URL, and the cleaned list is this stage's result.
                List certificates = handshake.peerCertificates();
                String str = address.url().host();
                try {
                    return certificateChainCleaner.clean(certificates, str);
                } catch (javax.net.ssl.SSLPeerUnverifiedException e) {
                    // Passed on unchanged, as the Kotlin caller lets it out of invoke.
                    throw SwitchTask.<RuntimeException>sneakyThrow(e);
                }
            case 2:
                FlingAnimationController flingAnimationController2 = (FlingAnimationController) this.first;
                FloatAnimatable floatAnimatable = (FloatAnimatable) this.second;
                OffsetCalculator offsetCalculator = (OffsetCalculator) this.third;
                // The delegate holds the stack of waiting requests, with its top at the last
                // index.
                CanvasDelegate configManager = flingAnimationController2.anchorsHolder;
                // Resume pending requests from the top of the stack while their bounds are already reached.
                while (true) {
                    RequestVector requestStack = (RequestVector) configManager.delegate;
                    int count = requestStack.size;
                    if (count == 0) {
                        break;
                    }
                    if (count == 0) {
                        ThrowHelper.throwNoSuchElement("MutableVector is empty.");
                        return obj;
                    }
                    count--;
                    // Reads the top request's current bounds; a null rect counts as already
                    // reached, so that waiter is released.
                    Rect2 rect2 = (Rect2) ((ChildHolder) requestStack.content[count]).boundsProvider.invoke();
                    boolean z;
                    if (rect2 == null) {
                        z = true;
                    } else {
                        z = FlingAnimationController.isAtTarget(flingAnimationController2, rect2, 0L, 0L, 3);
                    }
                    if (!z) {
                        // Stops at the first request that is not yet at its target, leaving it and
                        // everything below it waiting.
                        break;
                    }
                    RequestVector requestStack2 = (RequestVector) configManager.delegate;
                    ((ChildHolder) requestStack2.removeAt(requestStack2.size - 1)).continuation.resumeWith(Unit.INSTANCE);
                }
                // A launched controller whose anchor rect is now at its target is marked as no
                // longer launched.
                if (flingAnimationController2.launched) {
                    Rect2 rect22 = (Rect2) flingAnimationController2.anchorProvider.invoke();
                    if (rect22 != null && FlingAnimationController.isAtTarget(flingAnimationController2, rect22, 0L, 0L, 3)) {
                        flingAnimationController2.launched = false;
                    }
                }
                // The animatable is then set to the anchor offset from the calculator, whether or
                // not any request was resumed.
                floatAnimatable.setValue(flingAnimationController2.findAnchorOffset(offsetCalculator, 0L));
                return Unit.INSTANCE;
            case 3:
                CompositionDriver driver = (CompositionDriver) this.first;
                SchedulerAdapter schedulerAdapter = (SchedulerAdapter) this.second;
                Protected protectedR = (Protected) this.third;
                DeferredWriter writer = driver.writer;
                SchedulerAdapter savedEditor = writer.adapter;
                // Compose with the given editor and end scope, then restore the previous state.
                try {
                    writer.adapter = schedulerAdapter;
                    Protected currentOnEnd = driver.onEnd;
                    int[] currentOffsets = driver.offsets;
                    GroupedHashMap currentUsings = driver.usings;
                    // Offsets and usings are cleared for the nested pass; the finally blocks
                    // restore initial, then onEnd, offsets and usings, then the adapter, so the
                    // driver gets its prior state back even if composeWith throws.
                    driver.offsets = null;
                    driver.usings = null;
                    try {
                        driver.onEnd = protectedR;
                        boolean lookahead = writer.initial;
                        try {
                            // initial stays false for the whole nested pass.
                            writer.initial = false;
                            driver.composeWith(null, null);
                        } finally {
                            writer.initial = lookahead;
                        }
                    } finally {
                        driver.onEnd = currentOnEnd;
                        driver.offsets = currentOffsets;
                        driver.usings = currentUsings;
                    }
                } finally {
                    writer.adapter = savedEditor;
                }
                return Unit.INSTANCE;
            case 4:
                ObservableValue valueSource = (SettableValue) this.first;
                ObservableValue valueSource2 = (SettableValue) this.second;
                // Reads the current values of both settable values, then calls the third function,
                // whose result must be a Number and is cut to an int.
                return new LazyValueSequence((Function4) valueSource.getValue(), (Function1) valueSource2.getValue(), ((Number) ((Function0) this.third).invoke()).intValue());
            case 5:
                GraphNode2 graphNode2 = (GraphNode2) this.first;
                Finalizer finalizer = (Finalizer) this.second;
                ItemScope itemSource = (ItemScope) this.third;
                DslBuilder dslBuilder = (DslBuilder) graphNode2.getValue();
                // Logger2 gets the window's current IntRange and the builder read from graphNode2,
                // and the returned provider shares that same builder.
                Logger2 logger2 = new Logger2((kotlin.ranges.IntRange) ((PageWindowState) finalizer.parent.windowState).getValue(), dslBuilder);
                return new ItemSlotProvider(finalizer, dslBuilder, itemSource, logger2);
            case 6:
                Function2 function2 = (Function2) this.first;
                ValueHolder7 valueHolder7 = (ValueHolder7) this.second;
                FrameHandler frameHandler = (FrameHandler) this.third;
                MeasureContext measureContext = (MeasureContext) valueHolder7.value;
                ScopeSlotMap slotMap = measureContext.slots;
                // The slot map is created on first use and kept on the measure context for later
                // calls.
                if (slotMap == null) {
                    long[] masks = SizeCalculator.masks;
                    ScopeSlotMap slotMap2 = new ScopeSlotMap();
                    measureContext.slots = slotMap2;
                    slotMap = slotMap2;
                }
                Object find = slotMap.find(frameHandler);
                // There is one KeyedWeights per frame handler: it is created on the first lookup,
                // reused afterwards, and reset to not started before each callback.
                if (find == null) {
                    find = new KeyedWeights(measureContext);
                    slotMap.put(frameHandler, find);
                }
                KeyedWeights keyedWeights = (KeyedWeights) find;
                keyedWeights.started = false;
                function2.invoke(keyedWeights, frameHandler);
                return Unit.INSTANCE;
            case 7:
                MapsActivity mapsActivity = (MapsActivity) this.first;
                MapPresenter mapPresenter = (MapPresenter) this.second;
                TaggedHolder taggedHolder = (TaggedHolder) this.third;
                int i3 = MapsActivity.DEFAULT_MODE;
                // Does nothing once the activity is finishing or destroyed.
                if (!mapsActivity.isFinishing() && !mapsActivity.isDestroyed()) {
                    MapLayoutViews mapLayoutViews = mapsActivity.binding;
                    if (mapLayoutViews == null) {
                        // An unset binding is reported through the helper under the name mBinding,
                        // and throw null stops the branch if the helper returns.
                        ComposeParcelUtils.throwUninitializedProperty("mBinding");
                        throw null;
                    }
                    // The stage-5 runnable is posted to the drawer layout, so it runs later on the
                    // view's thread instead of inside this call.
                    mapLayoutViews.drawerLayout.post(new DispatchRunnable2(mapsActivity, mapPresenter, taggedHolder, (byte) 5));
                }
                return Unit.INSTANCE;
            case 8:
                Downloader downloader = (Downloader) this.first;
                GeocodeSearchController geocodeSearchController = (GeocodeSearchController) this.second;
                ValueHolder7 valueHolder72 = (ValueHolder7) this.third;
                downloader.resetState();
                BottomSheetBehavior bottomSheetBehavior = downloader.sheet;
                // With no sheet, neither call is made; a y of 4 or 5 leads to a(3), and any other
                // value leads to a(5).
                Integer valueOf = bottomSheetBehavior != null ? Integer.valueOf(bottomSheetBehavior.y) : null;
                if ((valueOf == null || valueOf.intValue() != 5) && (valueOf == null || valueOf.intValue() != 4)) {
                    BottomSheetBehavior bottomSheetBehavior2 = downloader.sheet;
                    if (bottomSheetBehavior2 != null) {
                        bottomSheetBehavior2.a(5);
                    }
                } else {
                    BottomSheetBehavior bottomSheetBehavior3 = downloader.sheet;
                    if (bottomSheetBehavior3 != null) {
                        bottomSheetBehavior3.a(3);
                    }
                }
                // In this stage the search is hidden before the coordinator is checked.
                geocodeSearchController.hideSearch();
                Object obj2 = valueHolder72.value;
                // The coordinator must already be set; when it is, its host gets a stage-16
                // adapter, and otherwise the helper reports it as uninitialized.
                if (obj2 != null) {
                    ((MapToolHandler) obj2).host.updateState(new FunctionReferenceAdapter((byte) 16));
                    return Unit.INSTANCE;
                }
                ComposeParcelUtils.throwUninitializedProperty("coordinator");
                throw null;
            case 9:
                Function1 function1 = (Function1) this.first;
                LayoutNode5 layoutNode5 = (LayoutNode5) this.second;
                BooleanHolder2 booleanHolder2 = (BooleanHolder2) this.third;
                StyleState styleState = LayoutNode5.sharedState;
                // The callback updates the shared static style state first, so every comparison
                // below sees its new values.
                function1.invoke(styleState);
                // Three change tests run against this node's cache: pendingTouchMode against
                // lastNode, visible against lastEnabled, and the new outline bounds against
                // lastBounds.
                boolean nullSafeEquals = ComposeParcelUtils.nullSafeEquals(layoutNode5.lastNode, styleState.pendingTouchMode);
                boolean z2 = layoutNode5.lastEnabled != styleState.visible;
                BoundsSupplier computeBounds = styleState.pendingTouchMode.createOutline(styleState.pendingDuration, styleState.layoutDirection, styleState.delegate);
                styleState.boundsSupplier = computeBounds;
                boolean nullSafeEquals2 = ComposeParcelUtils.nullSafeEquals(layoutNode5.lastBounds, computeBounds != null ? computeBounds.getBounds() : null);
                // The holder records only whether the outline bounds changed, independent of the
                // other two tests.
                booleanHolder2.value = !nullSafeEquals2;
                // The cache is rewritten only when something changed; otherwise only initialized
                // is set.
                if (!nullSafeEquals || z2 || !nullSafeEquals2) {
                    layoutNode5.lastNode = styleState.pendingTouchMode;
                    layoutNode5.lastEnabled = styleState.visible;
                    BoundsSupplier boundsSupplier = styleState.boundsSupplier;
                    Rect2 rect23 = Rect2.EMPTY;
                    Rect2 lastBounds;
                    // When there is no outline or it has no bounds, Rect2.EMPTY is stored as
                    // lastBounds.
                    if (boundsSupplier == null || (lastBounds = boundsSupplier.getBounds()) == null) {
                        lastBounds = rect23;
                    }
                    layoutNode5.lastBounds = lastBounds;
                    BoundsSupplier boundsSupplier2 = styleState.boundsSupplier;
                    if (boundsSupplier2 != null) {
                        Rect2 bounds = boundsSupplier2.getBounds();
                        if (bounds != null) {
                            // cachedRect holds the bounds converted through toIntRect back into a
                            // Rect2, or EMPTY when there are none.
                            IntBounds pixelBounds = BoundsSupplier.toIntRect(bounds);
                            rect23 = new Rect2(pixelBounds.left, pixelBounds.top, pixelBounds.right, pixelBounds.bottom);
                        }
                    }
                    layoutNode5.cachedRect = rect23;
                    // The snapshot read is cancelled only after the first run, and only when
                    // visibility changed or the node is enabled and pendingTouchMode changed; e.g.
                    // a first call never cancels.
                    if (layoutNode5.initialized && (z2 || (layoutNode5.lastEnabled && !nullSafeEquals))) {
                        layoutNode5.layoutNode.cancelSnapshotRead();
                    }
                    layoutNode5.initialized = true;
                    return Unit.INSTANCE;
                }
                layoutNode5.initialized = true;
                return Unit.INSTANCE;
            case 10:
                SourceLocation sourceLocation = (SourceLocation) this.first;
                Mutation mutation = (Mutation) this.second;
                Tracker tracker = (Tracker) this.third;
                // With a location, the mutation moves by the distance from its current group to
                // that location's index; e.g. an index of 12 from group 5 shifts by 7.
                if (sourceLocation != null) {
                    mutation.shift(mutation.findIndex(sourceLocation) - mutation.currentGroup);
                }
                // Frames are collected from the current group, and the first frame's group offset,
                // or null, selects which frames the tracker returns.
                List collect = StackTraceFrameKey.collect(mutation, null, mutation.currentGroup, null);
                StackTraceFrameKey stackTraceFrameKey = (StackTraceFrameKey) CollectionUtils.firstOrNull(collect);
                Integer valueOf2 = stackTraceFrameKey != null ? stackTraceFrameKey.groupOffset : null;
                List collectFor = tracker.collectFor(valueOf2);
                // Replaces the first tracked frame with one that keeps its group key and takes
                // the collected offset, e.g. [A, B, C] becomes [(A.key, offset), B, C].
                if (valueOf2 != null && (!collectFor.isEmpty())) {
                    StackTraceFrameKey stackTraceFrameKey2 = (StackTraceFrameKey) CollectionUtils.firstOrNull(collectFor);
                    List remaining = ByteListUtils.drop(collectFor, 1);
                    int groupKey = stackTraceFrameKey2.groupKey;
                    collectFor = CollectionUtils.plus(ListUtils.listOf(new StackTraceFrameKey(groupKey, null, valueOf2)), remaining);
                }
                // The result lists the collected frames before the tracked ones and pairs them
                // with the tracker's snapshot.
                return new CompositionResult(CollectionUtils.plus(collect, collectFor), tracker.snapshot());
            default:
                AbstractComposeView attachedView = (AbstractComposeView) this.first;
                AttachStateListener attachStateListener = (AttachStateListener) this.second;
                PoolReleaseListener viewStateHolder = (PoolReleaseListener) this.third;
                // Detaches the attach listener, then adds viewStateHolder to the view's
                // pooling-container holder, which the helper creates when it is missing.
                attachedView.removeOnAttachStateChangeListener(attachStateListener);
                ComposeParcelUtils.getOrCreatePoolingContainerListenerHolder(attachedView).add(viewStateHolder);
                return Unit.INSTANCE;
        }
    }

    /**
     * The cast to T is unchecked and erased, so the checked exception is rethrown unchanged
     * without a throws clause; the method never returns, and its RuntimeException return type only
     * lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
