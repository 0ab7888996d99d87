package unnamed;

/**
 * The growable vector the node-tree walks keep their pending modifier nodes in (a stack: add,
 * then removeAt(size - 1)); the same vector as RequestVector under the name those walks use.
 */
public final class NodeVector extends RequestVector {
    public NodeVector(Object[] content) {
        super(content);
    }
}
