package unnamed;

/**
 * Bounds of placed coordinates in the root's space.
 */
public final class LayoutBounds {
    private LayoutBounds() {
    }

    /** The outermost coordinates above coordinates: the root layout node's. */
    public static LayoutNode5 rootOf(LayoutNode5 coordinates) {
        LayoutNode5 root = coordinates;
        while (root.parent != null) {
            root = root.parent;
        }
        return root;
    }

    /** The bounds of coordinates in the root's space; with clip, cut to the root's size. */
    public static Rect2 boundsInRoot(LayoutNode5 coordinates, boolean clip) {
        return rootOf(coordinates).localBoundingBoxOf(coordinates, clip);
    }
}
