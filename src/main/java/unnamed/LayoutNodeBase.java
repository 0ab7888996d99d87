/*
 * Holds the lookahead-pass state of one layout node: its measure result, its packed position and a
 * copy of the alignment lines last reported. Density, font scale, layout direction, data, parent
 * and child are read through the wrapped layout node; parent and child are the lookahead delegates
 * of its neighbours. placeAt stores the position and, unless placement is deferred, places the
 * content. setMeasureResult must run first, because getMeasureResult throws until a result is set.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public abstract class LayoutNodeBase extends MeasureContext implements ValueAccessor {
    public final LayoutNode5 layoutNode;
    public final LayoutCoordinatesWrapper alignmentLinesOwner;
    public final Factory2 scopeHolder;
    /**
     * Created the first time the alignment lines change and reused afterwards; it holds a copy of
     * the measure result's map so that later results can be compared against it.
     */
    public LinkedHashMap alignmentLines;
    public MutableStateHolder measureResult;
    /**
     * Packed offset that starts at 0 and is updated by setPosition.
     */
    public long position;

    public LayoutNodeBase(LayoutNode5 layoutNode5) {
        this.layoutNode = layoutNode5;
        this.position = 0;
        this.alignmentLinesOwner = new LayoutCoordinatesWrapper(this);
        Factory2 defaultFactory = DefaultFactories.defaultFactory;
        this.scopeHolder = new Factory2();
    }

    /**
     * The lookahead delegate of the outermost lookahead root this one is measured under: up from
     * its layout node, through each parent's lookahead root, to the one whose parent has none.
     */
    public final LayoutNodeBase getRootLookaheadDelegate() {
        DensityHolder root = this.layoutNode.densityHolder;
        while (root.getParent() != null && root.getParent().lookaheadScope != null) {
            root = root.getParent().lookaheadScope;
        }
        return root.chain.outerCoordinator.getLookaheadDelegate();
    }

    @Override
    public final MeasureContext getChild() {
        LayoutNode5 layoutNode5 = this.layoutNode.child;
        if (layoutNode5 != null)
            return layoutNode5.getLookaheadDelegate();
        return null;
    }

    @Override
    public final ColorSpace getCoordinates() {
        return this.alignmentLinesOwner;
    }

    @Override
    public final boolean hasMeasureResult() {
        return this.measureResult != null;
    }

    @Override
    public final DensityHolder getDensityHolder() {
        return this.layoutNode.densityHolder;
    }

    @Override
    public final MutableStateHolder getMeasureResult() {
        MutableStateHolder measureResult = this.measureResult;
        if (measureResult != null)
            return measureResult;
        throw HashUtils.illegalState("LookaheadDelegate has not been measured yet when measureResult is requested.");
    }

    @Override
    public final MeasureContext getParent() {
        LayoutNode5 layoutNode5 = this.layoutNode.parent;
        if (layoutNode5 != null)
            return layoutNode5.getLookaheadDelegate();
        return null;
    }

    @Override
    public final long getPosition() {
        return this.position;
    }

    @Override
    public final void replace() {
        // Placing again at the stored position means setPosition sees no change, so only the
        // measured check and the content placement run again.
        placeAt(this.position, 0.0f, null);
    }

    public void placeNodeContent() {
        getMeasureResult().clear();
    }

    public final void setPosition(long j) {
        // Comparing with equalsPacked means an unchanged position skips invalidating the layout
        // state's delegate and skips the change notification.
        if (!PackedPoint.equalsPacked(this.position, j)) {
            this.position = j;
            LayoutNode5 layoutNode = this.layoutNode;
            LookaheadDelegate owner = layoutNode.densityHolder.layoutState.delegate;
            if (owner != null)
                owner.invalidate();
            notifyPositionChanged(layoutNode);
        }
        if (this.shallowPlacing)
            return;
        // The returned value is unused; the call throws when no measure result is set, so
        // placement that is not shallow needs a prior measurement.
        getMeasureResult();
    }

    @Override
    public final Object getData() {
        return this.layoutNode.getData();
    }

    public final long sumPositionsUpTo(LayoutNodeBase layoutNodeBase, boolean z) {
        LayoutNodeBase layoutNodeBase2 = this;

        long b = 0L;
        // Walks upward and adds each delegate's position but not the target's: for this, then
        // parent, then target, the sum is this.position plus parent.position.
        while (!layoutNodeBase2.equals(layoutNodeBase)) {
            // Positions flagged offsetExcluded are skipped only when z is true.
            if (!layoutNodeBase2.offsetExcluded || !z) {
                b = PackedPoint.plusPacked(b, layoutNodeBase2.position);
            }
            LayoutNode5 parent = layoutNodeBase2.layoutNode.parent;
            // getClass() throws a NullPointerException if the walk passes the root without meeting
            // the target, so the target must be this node or one of its ancestors.
            parent.getClass();
            layoutNodeBase2 = parent.getLookaheadDelegate();
            layoutNodeBase2.getClass();
        }
        return b;
    }

    public final void setMeasureResult(MutableStateHolder holder) {
        if (holder != null) {
            int h = holder.size();
            // Size goes in the high 32 bits and version in the low 32; masking the version stops a
            // negative value from sign-extending over the size. Example: size 3 and version -1
            // pack to 0x00000003FFFFFFFF.
            long j = (long) h << 32;
            int b = holder.version();
            j |= ((long) b) & 0xFFFFFFFFL;
            setPackedSize(j);
        } else {
            setPackedSize(0L);
        }

        if (!ComposeParcelUtils.nullSafeEquals(this.measureResult, holder)) {
            if (holder != null) {
                Map g = this.alignmentLines;
                // The map comparison is skipped when both the old and the new maps are empty, and
                // a null old map counts as empty.
                if (!(g == null || g.isEmpty()) || !holder.asMap().isEmpty()) {
                    if (!ComposeParcelUtils.nullSafeEquals(holder.asMap(), this.alignmentLines)) {
                        LookaheadDelegate owner = this.layoutNode.densityHolder.layoutState.delegate;
                        // The layout state's delegate must exist when the alignment lines change;
                        // getClass() throws otherwise.
                        owner.getClass();
                        owner.alignments.onChanged();
                        Map g2 = this.alignmentLines;
                        if (g2 == null) {
                            g2 = new LinkedHashMap();
                            this.alignmentLines = (LinkedHashMap) g2;
                        }
                        // Clearing and refilling keeps the stored map as a copy, so later changes
                        // to the holder's map do not reach it.
                        g2.clear();
                        g2.putAll(holder.asMap());
                    }
                }
            }
        }
        // The holder is stored even when it equals the old one, so the field always matches the
        // size packed above.
        this.measureResult = holder;
    }

    @Override
    public final float getDensity() {
        return this.layoutNode.getDensity();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.layoutNode.densityHolder.layoutDirection;
    }

    @Override
    public final float getFontScale() {
        return this.layoutNode.getFontScale();
    }

    @Override
    public final boolean isLookingAhead() {
        return true;
    }

    @Override
    public final void placeAt(long j, float f, Function1 function1) {
        setPosition(j);
        if (this.placementDeferred)
            return;
        placeNodeContent();
    }
}
