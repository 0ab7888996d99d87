package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The measure pass of one layout node (DensityHolder): how its parent used it last (usage), its
 * z-index and place order among its siblings, whether it is placed, its alignment lines with the
 * query on them in progress (busy) and the pending layout flags. layoutChildren places the node's
 * children through the measure result of the node's inner coordinator. As the measurable and
 * placeable its parent sees, it measures and places the node's outermost coordinator.
 */
public final class MeasurePassNode extends AbstractPackedLayout implements ValueAccessor {
    public final LayoutNodeLayoutDelegate layoutDelegate;
    public final AlignmentTracker alignment = new AlignmentTracker();
    public UsageState usage = UsageState.NotUsed;
    public boolean busy;
    public boolean placed;
    public boolean layoutPending;
    public boolean layoutPendingForAlignment;
    public float zIndex;
    public int placeOrder = Integer.MAX_VALUE;
    public int previousPlaceOrder = Integer.MAX_VALUE;
    /** Place order handed to the next child placed during this node's layout. */
    public int nextChildPlaceOrder;
    public final ArrayList<MeasurePassNode> childDelegates = new ArrayList<>();

    public MeasurePassNode(LayoutNodeLayoutDelegate layoutDelegate) {
        this.layoutDelegate = layoutDelegate;
    }

    /**
     * Measured by the parent: records whether the parent measured it in its measure or its layout
     * block (a second measure in one pass is an error), then measures the node again when a
     * measure is pending or the constraints changed.
     */
    @Override
    public final AbstractPackedLayout measure(long constraints) {
        DensityHolder node = this.layoutDelegate.node;
        DensityHolder parent = node.getParent();
        if (parent != null) {
            if (this.usage != UsageState.NotUsed) {
                throw new IllegalStateException("measure() may not be called multiple times on the same Measurable. If you want to get the content size of the Measurable before calculating the final constraints, please use methods like minIntrinsicWidth()/maxIntrinsicWidth() and minIntrinsicHeight()/maxIntrinsicHeight()");
            }
            LayoutNodeState parentPhase = parent.layoutState.phase;
            if (parentPhase == LayoutNodeState.Measuring) {
                this.usage = UsageState.InMeasureBlock;
            } else if (parentPhase == LayoutNodeState.LayingOut) {
                this.usage = UsageState.InLayoutBlock;
            } else {
                throw new IllegalStateException("Measurable could be only measured from the parent's measure or layout block. Parents state is " + parentPhase);
            }
        } else {
            this.usage = UsageState.NotUsed;
        }
        remeasure(constraints);
        return this;
    }

    /**
     * Measures the node's outermost coordinator under constraints when a measure is pending or the
     * constraints changed, with the node in Measuring; afterwards a layout is pending. Returns
     * whether the size changed.
     */
    public final boolean remeasure(long constraints) {
        DensityHolder node = this.layoutDelegate.node;
        if (!node.measurePending && this.packedConstraints == constraints) {
            return false;
        }
        long previousSize = this.packedSize;
        LayoutNode5 outer = node.chain.outerCoordinator;
        LayoutNodeLayoutDelegate delegate = this.layoutDelegate;
        delegate.phase = LayoutNodeState.Measuring;
        node.measurePending = false;
        outer.remeasure(constraints);
        delegate.phase = LayoutNodeState.Idle;
        node.layoutPending = true;
        this.layoutPending = true;
        this.packedConstraints = constraints;
        setPackedSize(outer.getSize());
        return previousSize != this.packedSize;
    }

    /** Placed by the parent: the z-index is kept and the outermost coordinator is placed. */
    @Override
    public final void animate(long position, float zIndex, Function1 layerBlock) {
        DensityHolder placedParent = this.layoutDelegate.node.getParent();
        if (placedParent != null && this.zIndex != zIndex) {
            placedParent.onZSortedChildrenInvalidated();
        }
        this.zIndex = zIndex;
        this.layoutDelegate.node.chain.outerCoordinator.placeWithLayer(position, zIndex, layerBlock);
    }

    /** Position of an alignment line in the node, Integer.MIN_VALUE when not provided. */
    @Override
    public final int computeSize(StyleKey key) {
        LayoutNodeState parentPhase = this.layoutDelegate.parentPhase();
        if (parentPhase == LayoutNodeState.Measuring) {
            this.alignment.usedByParentMeasure = true;
        } else if (parentPhase == LayoutNodeState.LayingOut) {
            this.alignment.usedByParentLayout = true;
        }
        this.busy = true;
        int position = this.layoutDelegate.node.chain.outerCoordinator.computeSize(key);
        this.busy = false;
        return position;
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        return this.layoutDelegate.node.chain.outerCoordinator.getMinIntrinsicWidth(height);
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        return this.layoutDelegate.node.chain.outerCoordinator.getMaxIntrinsicWidth(height);
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        return this.layoutDelegate.node.chain.outerCoordinator.getMinIntrinsicHeight(width);
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        return this.layoutDelegate.node.chain.outerCoordinator.getMaxIntrinsicHeight(width);
    }

    @Override
    public final Object parentData() {
        return this.layoutDelegate.node.chain.outerCoordinator.getData();
    }

    /** The inner coordinator of the node: the one that measures and places its children. */
    public final MeasureNode innerCoordinator() {
        return this.layoutDelegate.node.innerCoordinator;
    }

    /** The measure passes of the node's children, in child order: the node's child measurables. */
    public final List<MeasurePassNode> childDelegates() {
        ObjectArrayList children = this.layoutDelegate.node.children();
        ArrayList<MeasurePassNode> delegates = this.childDelegates;
        delegates.clear();
        Object[] elements = children.elements;
        for (int i = 0; i < children.size; i++) {
            delegates.add(((DensityHolder) elements[i]).layoutState.measurePass);
        }
        return delegates;
    }

    /**
     * Called once the node's outer coordinator has been placed: the node takes the next place order
     * of its parent and counts as placed; a node placed for the first time while a measure is
     * pending asks for it.
     */
    public final void onPlaced() {
        DensityHolder node = this.layoutDelegate.node;
        DensityHolder parent = node.getParent();
        if (parent != null) {
            MeasurePassNode parentPass = parent.layoutState.measurePass;
            this.placeOrder = parentPass.nextChildPlaceOrder;
            parentPass.nextChildPlaceOrder++;
            if (this.placeOrder != this.previousPlaceOrder) {
                parent.onZSortedChildrenInvalidated();
            }
        } else {
            this.placeOrder = 0;
        }
        boolean wasPlaced = this.placed;
        this.placed = true;
        if (!wasPlaced && node.measurePending) {
            node.invalidateMeasurements();
        }
        layoutChildren();
    }

    /**
     * Lays out the node's children when a layout is pending (or the alignment lines need one):
     * with the node in LayingOut, every child's place order is cleared and the inner coordinator's
     * measure result places them (clear() is its placeChildren); the alignment lines it reports are
     * kept. Children not placed again lose their placed state.
     */
    public final void layoutChildren() {
        MeasureNode inner = innerCoordinator();
        if (this.layoutPendingForAlignment || (!this.busy && !inner.placingForAlignment && this.layoutPending)) {
            this.layoutPending = false;
            this.layoutDelegate.node.layoutPending = false;
            LayoutNodeLayoutDelegate delegate = this.layoutDelegate;
            LayoutNodeState previous = delegate.phase;
            delegate.phase = LayoutNodeState.LayingOut;
            ObjectArrayList children = delegate.node.children();
            Object[] elements = children.elements;
            for (int i = 0; i < children.size; i++) {
                MeasurePassNode child = ((DensityHolder) elements[i]).layoutState.measurePass;
                child.previousPlaceOrder = child.placeOrder;
                child.placeOrder = Integer.MAX_VALUE;
                if (child.usage == UsageState.InLayoutBlock) {
                    child.usage = UsageState.NotUsed;
                }
            }
            this.nextChildPlaceOrder = 0;
            MutableStateHolder result = inner.measureResult;
            if (result != null) {
                result.clear();
                this.alignment.record(result.asMap());
            }
            for (int i = 0; i < children.size; i++) {
                MeasurePassNode child = ((DensityHolder) elements[i]).layoutState.measurePass;
                if (child.placeOrder == Integer.MAX_VALUE) {
                    child.placed = false;
                }
            }
            delegate.phase = previous;
            this.layoutPendingForAlignment = false;
        }
    }
}
