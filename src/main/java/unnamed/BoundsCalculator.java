package unnamed;

/**
 * Bounds of a modifier node in the root's space, as the semantics tree reads them: the bounds of
 * the coordinator the node is placed by, and for touch targets those bounds grown to the minimum
 * touch target size (48 dp each way) around their centre.
 */
public final class BoundsCalculator {
    private BoundsCalculator() {
    }

    /**
     * The coordinator node is measured and placed by (kind names the node kind the caller looks
     * for; any kind resolves through the node's chain).
     */
    public static LayoutNode5 requireCoordinator(Object node, int kind) {
        LayoutNode5 coordinator = NodeCoordinatesKt.getCoordinator((ModifierNode) node);
        if (coordinator == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return coordinator;
    }

    /**
     * Empty for a detached node. With useMinimumTouchTarget, a dimension smaller than the minimum
     * touch target is grown equally on both sides up to it; clip cuts the bounds to the root.
     */
    public static Rect2 boundsOf(ModifierNode node, boolean useMinimumTouchTarget, boolean clip) {
        if (!node.node.isAttached) {
            return Rect2.EMPTY;
        }
        LayoutNode5 coordinator = requireCoordinator(node, 8);
        Rect2 bounds = LayoutBounds.boundsInRoot(coordinator, clip);
        if (!useMinimumTouchTarget) {
            return bounds;
        }
        long minimumSize = coordinator.touchTargetSize();
        float minWidth = Float.intBitsToFloat((int) (minimumSize >> 32));
        float minHeight = Float.intBitsToFloat((int) minimumSize);
        float padX = Math.max(0.0f, (minWidth - bounds.getWidth()) / 2.0f);
        float padY = Math.max(0.0f, (minHeight - bounds.getHeight()) / 2.0f);
        if (padX == 0.0f && padY == 0.0f) {
            return bounds;
        }
        return new Rect2(bounds.left - padX, bounds.top - padY, bounds.right + padX, bounds.bottom + padY);
    }
}
