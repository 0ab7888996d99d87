/*
 * Adapter node that forwards layout, semantics, draw and lifecycle callbacks to a single delegate
 * element by casting it to the interface each callback needs, so the delegate's runtime type
 * decides which callbacks can work. The four intrinsic queries and measure all go through the
 * delegate's resolve method, with the intrinsic ones wrapping their arguments first. bind merges
 * the delegate's semantics config into a receiving builder. Attaching runs initializeModifier,
 * which reads kindSet bits to decide which layers, measurements and semantics to invalidate and
 * hands the layout node to typed delegates.
 */
package unnamed;

public final class LayoutModifierNode extends BaseNode implements IntrinsicMeasureBlock, Listener5, Bindable, LifecycleCallbacks, NodeHooks, FlowNode, TimedStyleable, ResultListener, ResultHandler3, CompositeMarkerScope, Toggle, LayoutInfo {
    /**
     * Must be non-null before any callback runs: each one calls getClass on it first, which throws
     * NullPointerException otherwise.
     */
    public SequenceElement delegate;

    /**
     * Wraps the scope together with its layout direction, adapts the measurable as a Min/Width
     * request, builds constraints from i with mask 7, and returns size() of the delegate's result.
     */
    @Override
    public final int minIntrinsicWidth(MeasureContext intrinsicMeasureScope, ValueAccessor valueAccessor, int i) {
        AsyncResolver asyncResolver;
        SequenceElement element = this.delegate;
        element.getClass();
        asyncResolver = (AsyncResolver) element;
        return asyncResolver.resolve(new DensityDelegate(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()),
                new MeasureSpecAdapter(valueAccessor, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width, (byte) 1), SizeConstraints.createWithDefaults(0, 0, 0, i, 7)).size();
    }

    @Override
    public final boolean isDisabled() {
        this.delegate.getClass();
        throw new ClassCastException();
    }

    /**
     * Merges the delegate's config into resultListener3, which must be a ConfigBuilder2. The two
     * flags are only ever switched on, never cleared. A key missing from the receiver is copied
     * over, and a key already present is combined only when the incoming value is a ValueHolder;
     * any other duplicate keeps the receiver's value.
     */
    @Override
    public final void bind(ResultListener3 resultListener3) {
        SequenceElement element = this.delegate;
        element.getClass();
        ConfigBuilder2 m = ((ConfigProvider2) element).buildConfig();
        resultListener3.getClass();
        ConfigBuilder2 m2 = (ConfigBuilder2) resultListener3;
        SlotTable RC_update = m2.entries;
        boolean z = m.mergeDescendants;
        if (z) {
            m2.mergeDescendants = true;
        }
        boolean z2 = m.clearsChildren;
        if (z2) {
            m2.clearsChildren = true;
        }
        // Keys, values and metadata are parallel arrays, with metadata packing one byte per slot
        // and eight slots per long. Slot k of group i is at index i * 8 + k.
        Object[] objArr = m.entries.keys;
        Object[] objArr2 = m.entries.values;
        long[] jArr = m.entries.metadata;
        // Groups 0 through jArr.length - 2 are scanned, so the final metadata long is never read
        // as a group; with fewer than two longs the loop does not run at all.
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = jArr[i];
                // Each metadata byte below 0x80 marks an occupied slot in this group of eight
                if ((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
                    // For i < length, i - length is negative, its complement is non-negative and
                    // the shift yields 0, so all 8 slots are read; at i == length, ~0 is -1, the
                    // shift yields 1, and only 7 slots are read.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        if ((255 & j) < 128) {
                            // Example: group 2, slot 3 reads index (2 << 3) + 3 = 19 in both keys
                            // and values.
                            AccessibilityKey accessibilityKey = (AccessibilityKey) objArr[(i << 3) + i3];
                            Object obj = objArr2[(i << 3) + i3];
                            if (!RC_update.containsKey(accessibilityKey)) {
                                RC_update.set(accessibilityKey, obj);
                            } else if (obj instanceof ValueHolder) {
                                // The receiver's label and action take priority; each falls back
                                // to the incoming holder's value only when it is null.
                                Object obj2 = RC_update.get(accessibilityKey);
                                obj2.getClass();
                                ValueHolder input = (ValueHolder) obj2;
                                String str = input.label;
                                if (str == null) {
                                    str = ((ValueHolder) obj).label;
                                }
                                kotlin.Function coroutineScope3 = input.action;
                                if (coroutineScope3 == null) {
                                    coroutineScope3 = ((ValueHolder) obj).action;
                                }
                                RC_update.set(accessibilityKey, new ValueHolder(str, coroutineScope3));
                            }
                        }
                        // Moves the next slot's metadata byte into the low eight bits for the test
                        // above.
                        j >>= 8;
                    }
                    // Only the last scanned group reads fewer than 8 slots, so reaching it ends
                    // the merge.
                    if (i2 != 8) {
                        return;
                    }
                }
                if (i != length) {
                    i++;
                } else {
                    return;
                }
            }
        }
    }

    @Override
    public final Object transformValue(Object obj) {
        this.delegate.getClass();
        throw new ClassCastException();
    }

    /**
     * Passes z = true, so the invalidations guarded by !z in initializeModifier are skipped on
     * attach.
     */
    @Override
    public final void onAttach() {
        initializeModifier(true);
    }

    /**
     * The node must still be attached. A semantics change is reported to the owner only when bit 8
     * of kindSet is set.
     */
    @Override
    public final void onDetach() {
        if (!this.isAttached) {
            Preconditions.throwIllegalState("unInitializeModifier called on unattached node");
        }
        if (!((this.kindSet & 8) != 0)) {
            return;
        }
        ((DebugOverlayView) ResultUtils.requireOwner(this)).onSemanticsChange();
    }

    @Override
    public final void handleResult(FocusState focusState) {
        SequenceElement element = this.delegate;
        Preconditions.throwIllegalState("onFocusEvent called on wrong node");
        element.getClass();
        throw new ClassCastException();
    }

    /**
     * Requires an attached node. z is true when called from onAttach; when false, the existing
     * layer and measurements are also invalidated so that changed delegate behavior takes effect.
     */
    public final void initializeModifier(boolean z) {
        if (!this.isAttached) {
            Preconditions.throwIllegalState("initializeModifier called on unattached node");
        }
        SequenceElement element = this.delegate;
        // Bit 4 (draw) with z false invalidates the layer of the kind-2 coordinator.
        if (((this.kindSet & 4) != 0) && !z) {
            NodeCoordinator.require(this, 2).invalidateLayer();
        }
        if ((this.kindSet & 2) != 0) {
            // The measure policy is installed only once the layout node's chain tail is attached.
            // The coordinator must then be a MeasuringLayoutNode, and its layer, if it has one, is
            // invalidated.
            if (NodeUtils.requireLayoutNode(this).chain.tail.isAttached) {
                LayoutNode5 layoutNode5 = NodeCoordinatesKt.getCoordinator(this);
                layoutNode5.getClass();
                ((MeasuringLayoutNode) layoutNode5).setMeasurePolicy(this);
                OwnedLayer layer = layoutNode5.layer;
                if (layer != null) {
                    layer.invalidate();
                }
            }
            if (!z) {
                NodeCoordinator.require(this, 2).invalidateLayer();
                NodeUtils.requireLayoutNode(this).invalidateMeasurements();
            }
        }
        // A TypedDelegate receives the layout node: type 0 stores it on a Finalizer, and every
        // other type writes it into a MediaPlayer's layoutNodeState.
        if (element instanceof TypedDelegate) {
            TypedDelegate modifierNodeElement = (TypedDelegate) element;
            DensityHolder applicationNode = NodeUtils.requireLayoutNode(this);
            switch (modifierNodeElement.type) {
                case 0:
                    Finalizer finalizer = (Finalizer) modifierNodeElement.delegate;
                    finalizer.layoutNode = applicationNode;
                    break;
                default:
                    MediaPlayer mediaPlayer = (MediaPlayer) modifierNodeElement.delegate;
                    mediaPlayer.layoutNodeState.setValue(applicationNode);
                    break;
            }
        }
        // Bit 8 marks semantics, so only those nodes notify the owner.
        if (!(((this.kindSet & 8) != 0))) {
            return;
        }
        ((DebugOverlayView) ResultUtils.requireOwner(this)).onSemanticsChange();
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onTransition(MotionEventState motionEventState, EventPass pointerInputModifierNode, long j) {
        this.delegate.getClass();
        throw new ClassCastException();
    }

    @Override
    public final long getDurationMillis() {
        // Converts the measured size of the kind-128 coordinator with BaseHost.toSize.
        return BaseHost.toSize(NodeCoordinator.require(this, 128).measuredSize);
    }

    @Override
    public final Density getWindowState() {
        // Density and layout direction come from the owning layout node, so this node requires
        // one.
        return NodeUtils.requireLayoutNode(this).density;
    }

    @Override
    public final RealmTransport getTag() {
        return RealmTransport.BOOLEAN_TAG;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return NodeUtils.requireLayoutNode(this).layoutDirection;
    }

    /**
     * Same path as minIntrinsicWidth, but with a Max request.
     */
    @Override
    public final int maxIntrinsicWidth(MeasureContext intrinsicMeasureScope, ValueAccessor valueAccessor, int i) {
        AsyncResolver asyncResolver;
        SequenceElement element = this.delegate;
        element.getClass();
        asyncResolver = (AsyncResolver) element;
        return asyncResolver.resolve(new DensityDelegate(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()),
                new MeasureSpecAdapter(valueAccessor, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width, (byte) 1), SizeConstraints.createWithDefaults(0, 0, 0, i, 7)).size();
    }

    @Override
    public final void onDestroyView() {
        DrawInvalidation.invalidateDraw(this);
    }

    @Override
    public final void onFinish() {
        this.delegate.getClass();
        throw new ClassCastException();
    }

    /**
     * Height queries place i in the second constraint argument with mask 13 and read version()
     * rather than size() from the resolved result.
     */
    @Override
    public final int maxIntrinsicHeight(MeasureContext intrinsicMeasureScope, ValueAccessor valueAccessor, int i) {
        AsyncResolver asyncResolver;
        SequenceElement element = this.delegate;
        element.getClass();
        asyncResolver = (AsyncResolver) element;
        return asyncResolver.resolve(new DensityDelegate(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()),
                new MeasureSpecAdapter(valueAccessor, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height, (byte) 1), SizeConstraints.createWithDefaults(0, i, 0, 0, 13)).version();
    }

    @Override
    public final void onEvent(LayoutNode5 layoutNode5) {
        this.delegate.getClass();
        throw new ClassCastException();
    }

    @Override
    public final void onResize(long j) {
    }

    /**
     * Same as maxIntrinsicHeight, but with a Min request.
     */
    @Override
    public final int minIntrinsicHeight(MeasureContext intrinsicMeasureScope, ValueAccessor valueAccessor, int i) {
        AsyncResolver asyncResolver;
        SequenceElement element = this.delegate;
        element.getClass();
        asyncResolver = (AsyncResolver) element;
        return asyncResolver.resolve(new DensityDelegate(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()),
                new MeasureSpecAdapter(valueAccessor, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height, (byte) 1), SizeConstraints.createWithDefaults(0, i, 0, 0, 13)).version();
    }

    @Override
    public final boolean isActive() {
        // Reports attachment only; the delegate is not consulted.
        return this.isAttached;
    }

    @Override
    public final void setSpacing(ColorSpace colorSpace) {
    }

    @Override
    public final boolean isEnabled() {
        this.delegate.getClass();
        throw new ClassCastException();
    }

    @Override
    public final String toString() {
        // Text comes entirely from the delegate, so a null delegate makes this throw.
        return this.delegate.toString();
    }

    /**
     * Passes the scope, measurable and packed constraints straight to the delegate; the intrinsic
     * methods reach the same resolve call with adapted arguments.
     */
    @Override
    public final MutableStateHolder measure(ElementFactory nodeMeasuringIntrinsics, ValueAccessor valueAccessor, long j) {
        AsyncResolver asyncResolver;
        SequenceElement element = this.delegate;
        element.getClass();
        asyncResolver = (AsyncResolver) element;
        return asyncResolver.resolve(nodeMeasuringIntrinsics, valueAccessor, j);
    }

    /**
     * The cast requires the delegate to be an EmptyCallback. Only the content is drawn, and the
     * callback itself is never used.
     */
    @Override
    public final void handle(DrawContentScope t) {
        SequenceElement element = this.delegate;
        element.getClass();
        EmptyCallback drawCallback = (EmptyCallback) element;
        t.drawContent2();
    }
}
