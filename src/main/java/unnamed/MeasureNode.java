/*
 * Coordinator for a layout node's own measurement. It measures children through the node's measure
 * rule, answers intrinsic-size queries through the current MeasurePolicy, hit-tests children from
 * last to first, and reports alignment-line positions. A MeasureDelegate exists when the node has
 * a lookahead scope at construction, or after ensureDelegate, and when present it answers
 * alignment queries in place of this class. The state TailNode points its coordinator back at this
 * instance and is returned by getNodeState.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MeasureNode extends LayoutNode5 {

    public final TailNode state;
    public MeasureDelegate delegate;
    public static final PaintWrapper DEFAULT_PARAMS;

    public MeasureNode(DensityHolder density) {
        super(density);
        TailNode j = new TailNode();
        // The tail node starts with an empty aggregate child kind set.
        j.aggregateChildKindSet = 0;
        state = j;
        state.coordinator = this;
        // A delegate is created here only when lookaheadScope is non-null; ensureDelegate creates
        // one later if needed.
        delegate = density.lookaheadScope != null ? new MeasureDelegate(this) : null;
    }

    @Override
    public final void ensureDelegate() {
        if (delegate == null) {
            delegate = new MeasureDelegate(this);
        }
    }

    @Override
    public final int getMaxIntrinsicHeight(int i) {
        IntrinsicsPolicy holder = layoutNode.policyHolder();
        MeasurePolicy policy = holder.getCurrentValue();
        DensityHolder density = (DensityHolder) holder.primary;
        // All four intrinsic queries pass the density chain's inner coordinator and the child
        // measurables to the matching policy method.
        return policy.maxIntrinsicHeight((LayoutNode5) density.chain.inner, density.childMeasurables(), i);
    }

    @Override
    public final LayoutNodeBase getDelegate() {
        return delegate;
    }

    @Override
    public final int getMaxIntrinsicWidth(int i) {
        IntrinsicsPolicy holder = layoutNode.policyHolder();
        MeasurePolicy policy = holder.getCurrentValue();
        DensityHolder density = (DensityHolder) holder.primary;
        return policy.maxIntrinsicWidth((LayoutNode5) density.chain.inner, density.childMeasurables(), i);
    }

    @Override
    public final int getMinIntrinsicHeight(int i) {
        IntrinsicsPolicy holder = layoutNode.policyHolder();
        MeasurePolicy policy = holder.getCurrentValue();
        DensityHolder density = (DensityHolder) holder.primary;
        return policy.minIntrinsicHeight((LayoutNode5) density.chain.inner, density.childMeasurables(), i);
    }

    @Override
    public final int getMinIntrinsicWidth(int i) {
        IntrinsicsPolicy holder = layoutNode.policyHolder();
        MeasurePolicy policy = holder.getCurrentValue();
        DensityHolder density = (DensityHolder) holder.primary;
        return policy.minIntrinsicWidth((LayoutNode5) density.chain.inner, density.childMeasurables(), i);
    }

    @Override
    public final ModifierNode getNodeState() {
        return state;
    }

    @Override
    public final void hitTestChildren(RecordFilter filter, long position, HitTestResult hitTestResult, int hitDepth, boolean isInLayer) {
        DensityHolder d = this.layoutNode;
        // Children are tested only when filter.isEmpty3 accepts this node.
        if (filter.isEmpty3(d)) {
            if (!isWithinBounds(position)) {
                // outside the bounds only a finite touch-target distance still counts
                if (hitDepth == 1 && (Float.floatToRawIntBits(touchTargetDistance(position, touchTargetSize())) & 0x7fffffff) < 2139095040) {
                    isInLayer = false;
                } else {
                    return;
                }
            }
            // hitDepth is saved and then restored after the loop, so child tests do not leave it
            // changed.
            int savedDefault = hitTestResult.hitDepth;
            ObjectArrayList items = d.childrenForHitTest();
            Object[] elements = items.elements;
            int size = items.size;
            // Iterating backwards tests children later in the list first.
            for (int index = size - 1; index >= 0; index--) {
                DensityHolder r = (DensityHolder) elements[index];
                if (r.isPlaced()) {
                    filter.write(r, position, hitTestResult, hitDepth, isInLayer);
                    long value = hitTestResult.currentDistance();
                    // Stops at the first child whose hit meets this packed-distance condition, so
                    // the remaining earlier children are not tested.
                    if (DistancePacking.unpackX(value) < 0.0f && DistancePacking.hasFirstFlag(value) &&
                            !DistancePacking.hasSecondFlag(value) && !filter.isAttached(hitTestResult, r)) {
                        break;
                    }
                }
            }
            hitTestResult.hitDepth = savedDefault;
        }
    }

    @Override
    public final int measure(StyleKey g) {
        MeasureDelegate ii = delegate;
        if (ii != null) {
            // With a delegate, the lookup is handed over to it entirely.
            return ii.alignmentLinePosition(g);
        }
        MeasurePassNode node = layoutNode.layoutState.measurePass;
        AlignmentTracker invalidator = node.alignment;
        // Unless the pass is busy, records whether alignment was read during the parent's measure
        // or layout; a dirty tracker during Measuring also marks layout as pending.
        if (!node.busy) {
            if (node.layoutDelegate.phase == LayoutNodeState.Measuring) {
                invalidator.usedByParentMeasure = true;
                if (invalidator.dirty) {
                    node.layoutPending = true;
                    node.layoutPendingForAlignment = true;
                }
            } else {
                invalidator.usedByParentLayout = true;
            }
        }
        MeasureNode measureContext = node.innerCoordinator();
        boolean previous = measureContext.placingForAlignment;
        // The flag is set only around layoutChildren and then restored to its previous value, so
        // nested calls keep their own setting.
        measureContext.placingForAlignment = true;
        node.layoutChildren();
        measureContext.placingForAlignment = previous;
        Integer integer = (Integer) invalidator.positions.get(g);
        if (integer != null) {
            return integer;
        }
        // A line the children did not provide yields Integer.MIN_VALUE.
        return Integer.MIN_VALUE;
    }

    @Override
    public final AbstractPackedLayout remeasure(long l) {
        applyConstraints(l);
        DensityHolder d = this.layoutNode;
        ObjectArrayList items = d.children();
        Object[] elements = items.elements;
        int size = items.size;
        // Every child's usage is reset to NotUsed before the measure rule runs.
        for (int i = 0; i < size; i++) {
            ((DensityHolder) elements[i]).layoutState.measurePass.usage = UsageState.NotUsed;
        }
        // The rule receives this coordinator, the child measurables and constraints l; onMeasured
        // runs after the result is stored.
        setMeasureResult(d.measureRule.measure(this, d.childMeasurables(), l));
        onMeasured();
        return this;
    }

    @Override
    public final void placeWithLayer(long apparentToRealOffset, float zIndex, Function1 layerBlock) {
        placeAt(apparentToRealOffset, zIndex, layerBlock, null);
        // When placeAt skips placement, onPlaced is not called.
        if (placementSkipped) {
            return;
        }
        layoutNode.layoutState.measurePass.onPlaced();
    }

    static {
        PaintWrapper paint = LayoutDrawUtils.createPaintHolder();
        long color = Color2.BLACK;
        // The shared paint is red, with stroke width 1.0f and style 1.
        paint.setColor(Color2.RED);
        paint.setStrokeWidth(1.0f);
        paint.setStyle(1);
        DEFAULT_PARAMS = paint;
    }
}
