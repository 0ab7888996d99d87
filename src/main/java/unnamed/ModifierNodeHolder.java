package unnamed;

/**
 * The node of HolderElement: the scroll state whose offset lays out the content (holdingElement)
 * and whether the content scrolls vertically (createNode); HolderElement sets both on create and
 * on every update.
 */
public final class ModifierNodeHolder extends BaseNode {
    public FlowStateHolder holdingElement;
    public boolean createNode;
}
