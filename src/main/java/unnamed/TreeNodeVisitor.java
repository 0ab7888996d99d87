package unnamed;

/**
 * Visits the nodes of a document tree as a walk reaches them: called once per node with its depth
 * below the walk's root.
 */
public interface TreeNodeVisitor {
    void onItemInserted(ListItemNode node, int depth);
}
