package unnamed;

import java.util.List;

/**
 * The modifier-node chain of one layout node (DensityHolder): its modifier nodes linked from head
 * to the tail node of the inner coordinator, the inner coordinator that measures the children and
 * the outermost coordinator through which the node is measured and placed. has(kinds) tells
 * whether any node of the chain is of one of the given kinds.
 */
public final class NodeChain {
    public final DensityHolder layoutNode;
    public final MeasureNode inner;
    public final TailNode tail;
    public LayoutNode5 outerCoordinator;
    /** The first node of the chain; the tail while the chain holds no modifier node. */
    public ModifierNode head;

    public NodeChain(DensityHolder layoutNode, MeasureNode inner) {
        this.layoutNode = layoutNode;
        this.inner = inner;
        this.tail = inner.state;
        this.outerCoordinator = inner;
        this.head = this.tail;
    }

    /**
     * Links nodes, in order, in front of the tail: each node's child is the next one, and every
     * node's aggregateChildKindSet takes in the kinds of the nodes after it.
     */
    public final void update(List<ModifierNode> nodes) {
        ModifierNode next = this.tail;
        next.parent = null;
        int aggregate = next.kindSet;
        next.aggregateChildKindSet = aggregate;
        for (int i = nodes.size() - 1; i >= 0; i--) {
            ModifierNode node = nodes.get(i);
            node.child = next;
            next.parent = node;
            aggregate |= node.kindSet;
            node.aggregateChildKindSet = aggregate;
            next = node;
        }
        next.parent = null;
        this.head = next;
    }

    /** The first node of the chain, from the head, of one of the kinds in the mask; null if none. */
    public final ModifierNode firstWithMask(int kinds) {
        ModifierNode node = this.head;
        while (node != null && (node.aggregateChildKindSet & kinds) != 0) {
            if ((node.kindSet & kinds) != 0) {
                return node;
            }
            node = node.child;
        }
        return null;
    }

    /** The lookahead delegate of the outermost coordinator, or null while it has none. */
    public final MeasureContext getMeasureContext() {
        return this.outerCoordinator.getLookaheadDelegate();
    }

    /** Whether any node of the chain is of one of the kinds in the mask. */
    public final boolean has(int kinds) {
        return (this.head.aggregateChildKindSet & kinds) != 0;
    }
}
