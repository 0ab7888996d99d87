package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The lookahead pass of one layout node (DensityHolder) under a lookahead scope: how its parent
 * used it in the lookahead (placement), its place order among its siblings now (currentIndex) and
 * in the last lookahead layout (previousIndex), whether it is placed, and its alignment lines.
 */
public final class LookaheadDelegate {
    public final LayoutNodeLayoutDelegate layoutDelegate;
    public final AlignmentTracker alignments = new AlignmentTracker();
    public UsageState placement = UsageState.NotUsed;
    public int previousIndex = Integer.MAX_VALUE;
    public int currentIndex = Integer.MAX_VALUE;
    public int nextChildIndex;
    public boolean placed;
    public boolean busy;
    public final ArrayList<LookaheadDelegate> childDelegates = new ArrayList<>();

    public LookaheadDelegate(LayoutNodeLayoutDelegate layoutDelegate) {
        this.layoutDelegate = layoutDelegate;
    }

    /**
     * The lookahead passes of the node's children, in child order: the node's child lookahead
     * measurables. Every child of a node under a lookahead scope has one.
     */
    public final List collectChildMeasurables() {
        ObjectArrayList children = this.layoutDelegate.node.children();
        ArrayList<LookaheadDelegate> delegates = this.childDelegates;
        delegates.clear();
        Object[] elements = children.elements;
        for (int i = 0; i < children.size; i++) {
            LayoutNodeLayoutDelegate child = ((DensityHolder) elements[i]).layoutState;
            child.ensureLookaheadDelegate();
            delegates.add(child.delegate);
        }
        return delegates;
    }

    /**
     * The node moved in the lookahead while its children were placed: children placed in the
     * lookahead are laid out again there (they may have read the node's lookahead coordinates).
     */
    public final void invalidate() {
        ObjectArrayList children = this.layoutDelegate.node.children();
        Object[] elements = children.elements;
        for (int i = 0; i < children.size; i++) {
            DensityHolder child = (DensityHolder) elements[i];
            LayoutNodeLayoutDelegate childPasses = child.layoutState;
            if (childPasses.delegate != null && childPasses.delegate.placed && !childPasses.lookaheadLayoutPending) {
                child.setForced(false);
            }
        }
    }

    /** Called once the node has been placed in the lookahead: takes the parent's next index. */
    public final void onPlaced() {
        DensityHolder parent = this.layoutDelegate.node.getParent();
        if (parent != null && parent.layoutState.delegate != null) {
            LookaheadDelegate parentPass = parent.layoutState.delegate;
            this.currentIndex = parentPass.nextChildIndex;
            parentPass.nextChildIndex++;
        } else {
            this.currentIndex = 0;
        }
        this.placed = true;
    }

    /**
     * Position of an alignment line in the lookahead: the parent's lookahead state tells whether
     * it was read while measuring or laying out; Integer.MIN_VALUE when the node does not provide
     * the line.
     */
    public final int alignmentLinePosition(Object line) {
        LayoutNodeState parentPhase = this.layoutDelegate.parentPhase();
        if (parentPhase == LayoutNodeState.LookaheadMeasuring) {
            this.alignments.usedByParentMeasure = true;
            if (this.alignments.dirty) {
                this.layoutDelegate.lookaheadLayoutPending = true;
            }
        } else if (parentPhase == LayoutNodeState.LookaheadLayingOut) {
            this.alignments.usedByParentLayout = true;
        }
        Integer position = this.alignments.positions.get(line);
        return position != null ? position : Integer.MIN_VALUE;
    }
}
