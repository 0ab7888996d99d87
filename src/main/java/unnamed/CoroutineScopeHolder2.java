package unnamed;

/**
 * The scroll scope of a scrollable node: scrolls go through the node's nested-scroll chain (parent
 * pre-scroll, the node itself, parent post-scroll).
 */
public final class CoroutineScopeHolder2 {
    public final ScrollableNode node;
    public final ScrollableNode scrollLogic;

    public CoroutineScopeHolder2(ScrollableNode node) {
        this.node = node;
        this.scrollLogic = node;
    }

    /** Scrolls by offset (packed x/y) from the given source; returns the offset consumed. */
    public final long valueAt(int source, long offset) {
        return node.performScroll(node.scrollLogic, offset, source);
    }
}
