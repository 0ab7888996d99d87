package unnamed;

/**
 * Asks for a node to be drawn again: the layer of the coordinator the node draws into is
 * invalidated. A detached node has nothing to redraw.
 */
public final class RedrawHelper {
    private RedrawHelper() {
    }

    public static void requestRedraw(ModifierNode node) {
        if (node.isAttached) {
            NodeCoordinator.require(node, 1).invalidateLayer();
        }
    }
}
