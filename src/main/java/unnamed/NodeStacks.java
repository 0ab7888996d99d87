package unnamed;

/** Stack use of the node vectors that the node-tree walks keep their pending nodes in. */
public final class NodeStacks {
    private NodeStacks() {
    }

    /** Removes and returns the last node of the vector, or null when it is null or empty. */
    public static ModifierNode popOrNull(NodeVector vector) {
        if (vector == null || vector.size == 0) {
            return null;
        }
        return (ModifierNode) vector.removeAt(vector.size - 1);
    }
}
