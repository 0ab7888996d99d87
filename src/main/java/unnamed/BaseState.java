package unnamed;

/**
 * A node that hands part of its work to other nodes. delegateTo adds a node to its delegates,
 * which are linked from delegate through child; each delegate stands for this node (its node field
 * points here), its kinds join this node's kindSet, and it is attached and detached with this node.
 */
public abstract class BaseState extends ModifierNode {
    public ModifierNode delegate;

    /** Adds delegatableNode to the delegates and returns it; a node already delegated is refused. */
    public final ModifierNode delegateTo(ModifierNode delegatableNode) {
        if (delegatableNode.node != delegatableNode) {
            throw new IllegalStateException("Cannot delegate to an already delegated node");
        }
        delegatableNode.node = this.node;
        delegatableNode.parent = this;
        delegatableNode.child = this.delegate;
        this.delegate = delegatableNode;
        this.kindSet |= delegatableNode.kindSet;
        if (this.isAttached) {
            delegatableNode.runAttachLifecycle();
        }
        return delegatableNode;
    }

    @Override
    public void runAttachLifecycle() {
        super.runAttachLifecycle();
        for (ModifierNode d = this.delegate; d != null; d = d.child) {
            d.runAttachLifecycle();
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
