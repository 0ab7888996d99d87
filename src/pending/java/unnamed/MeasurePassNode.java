package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The measure pass of one layout node (DensityHolder): how its parent used it last (usage), its
 * z-index and place order among its siblings, whether it is placed, its alignment lines with the
 * query on them in progress (busy) and the pending layout flags. layoutChildren places the node's
 * children through the measure result of the node's inner coordinator.
 */
public final class MeasurePassNode {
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
