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

    /**
     * Asks focus for the composition, entered in direction (a focus direction value): the root
     * target takes it when no other target holds it, with force also from the one that does. The
     * targets below the root are not known here, so direction chooses none of them. Returns whether
     * the root target holds focus.
     */
    public final boolean requestFocus(int direction, boolean force) {
        LayoutNode2 active = this.activeNode;
        if (!this.node.canFocus || active != null && active != this.node && !force) {
            return false;
        }
        if (active != null) {
            active.focused = false;
        }
        this.node.focused = true;
        this.activeNode = this.node;
        return true;
    }

    /**
     * Moves focus in direction away from the target that holds it. The root target is the only one
     * known here, so a held focus has no target to move to and the move fails; with none held, focus
     * enters the root target as requestFocus gives it (force handed on).
     */
    public final boolean moveFocus(int direction, boolean force) {
        return this.activeNode == null && requestFocus(direction, force);
    }
}
