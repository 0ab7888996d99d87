package unnamed;

/**
 * A node that hands part of its work to other nodes. delegateTo adds a node to its delegates,
 * which are linked from delegate through child; each delegate stands for this node (its node field
 * points here), its kinds join this node's kindSet, it sits in this node's layout node, and it is
 * attached and detached with this node. detachNode takes a delegate out again.
 */
public abstract class BaseState extends ModifierNode {
    public ModifierNode delegate;

    /** The kinds of this node itself, taken before its first delegate joined kindSet. */
    private int selfKindSet;

    /**
     * Adds delegatableNode to the delegates and returns it. A node this node already delegates to
     * is returned as it is (a node attached again keeps its delegates); one delegated by another
     * node is refused.
     */
    public final ModifierNode delegateTo(ModifierNode delegatableNode) {
        if (delegatableNode.node != delegatableNode) {
            if (delegatableNode.node == this.node) {
                return delegatableNode;
            }
            throw new IllegalStateException("Cannot delegate to an already delegated node");
        }
        if (this.delegate == null) {
            this.selfKindSet = this.kindSet;
        }
        delegatableNode.node = this.node;
        delegatableNode.parent = this;
        delegatableNode.child = this.delegate;
        this.delegate = delegatableNode;
        this.kindSet |= delegatableNode.kindSet;
        delegatableNode.layoutNode = this.layoutNode;
        if (this.isAttached) {
            delegatableNode.runAttachLifecycle();
        }
        return delegatableNode;
    }

    /** The name the node code gives delegateTo. */
    public final ModifierNode attachNode(ModifierNode delegatableNode) {
        return delegateTo(delegatableNode);
    }

    /** The form the node interfaces use: every delegatable node is a ModifierNode. */
    public final ClosableResource attachNode(ClosableResource delegatableNode) {
        return delegateTo((ModifierNode) delegatableNode);
    }

    /** The form the node interfaces use; see detachNode(ModifierNode). */
    public final void detachNode(ClosableResource delegatableNode) {
        detachNode((ModifierNode) delegatableNode);
    }

    /**
     * Takes delegatableNode out of the delegates: it is detached if attached, stands for itself
     * again and leaves this node's layout node. A node that is not a delegate here is refused.
     */
    public final void detachNode(ModifierNode delegatableNode) {
        ModifierNode previous = null;
        ModifierNode d = this.delegate;
        while (d != null && d != delegatableNode) {
            previous = d;
            d = d.child;
        }
        if (d == null) {
            throw new IllegalStateException("Could not find delegate: " + delegatableNode);
        }
        if (delegatableNode.isAttached) {
            delegatableNode.runDetachLifecycle();
        }
        if (previous == null) {
            this.delegate = delegatableNode.child;
        } else {
            previous.child = delegatableNode.child;
        }
        delegatableNode.child = null;
        delegatableNode.parent = null;
        delegatableNode.node = delegatableNode;
        delegatableNode.layoutNode = null;
        // The kinds of this node are those of its own plus those of the delegates that remain.
        int kinds = this.selfKindSet;
        for (ModifierNode r = this.delegate; r != null; r = r.child) {
            kinds |= r.kindSet;
        }
        this.kindSet = kinds;
    }

    @Override
    public void runAttachLifecycle() {
        super.runAttachLifecycle();
        // Delegates added by onAttach are attached already (delegateTo attaches them).
        for (ModifierNode d = this.delegate; d != null; d = d.child) {
            d.layoutNode = this.layoutNode;
            if (!d.isAttached) {
                d.runAttachLifecycle();
            }
        }
    }

    @Override
    public void runDetachLifecycle() {
        for (ModifierNode d = this.delegate; d != null; d = d.child) {
            d.runDetachLifecycle();
        }
        super.runDetachLifecycle();
    }
}
