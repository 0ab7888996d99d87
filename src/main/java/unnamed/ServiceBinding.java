package unnamed;

/**
 * Pairs a NodeTree with its IntRect bounds; both are fixed at construction and neither is checked
 * for null.
 */
public final class ServiceBinding {

    public final NodeTree tree;
    public final IntRect bounds;

    public ServiceBinding(NodeTree nodeTree, IntRect intRect) {
        this.tree = nodeTree;
        this.bounds = intRect;
    }

    /** The same pairing from the mutable bounds the semantics walk computes. */
    public ServiceBinding(NodeTree nodeTree, IntBounds bounds) {
        this(nodeTree, new IntRect(bounds.left, bounds.top, bounds.right, bounds.bottom));
    }
}
