package unnamed;

/**
 * The focus owner of a composition: node is the focus target at the root of the tree (ProxyElement
 * puts it into the root's modifier chain), activeNode the target that holds focus, if any.
 */
public final class FocusManager implements FocusOwner {
    public final LayoutNode2 node = new LayoutNode2();
    public LayoutNode2 activeNode;

    @Override
    public final LayoutNode2 getActiveNode() {
        return this.activeNode;
    }
}
