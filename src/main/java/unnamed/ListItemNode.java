package unnamed;

/**
 * A node of a parsed markup document: elements (Element) and leaf nodes (LeafNode: text, data,
 * comments) extend it, and tree visitors (TreeNodeVisitor, ChangeListener) are called with it.
 */
public abstract class ListItemNode {
}
