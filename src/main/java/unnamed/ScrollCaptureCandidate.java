package unnamed;

/**
 * Immutable value describing a candidate for scroll capture: the node, its depth, its viewport
 * bounds in window coordinates, and its layout coordinates. The getters return the fields
 * unchanged.
 */
public final class ScrollCaptureCandidate  {

    public final NodeTree node;
    public final int depth;
    public final IntRect viewportBounds;
    public final LayoutNode5 coordinates;

    public ScrollCaptureCandidate(NodeTree node, int depth, IntRect viewportBoundsInWindow, LayoutNode5 coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBounds = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }

    public final NodeTree getNode() {
        return node;
    }

    public final int getDepth() {
        return depth;
    }

    public final IntRect getViewportBounds() {
        return viewportBounds;
    }

    public final Coordinates getCoordinates() {
        // The stored LayoutNode5 is returned as a Coordinates.
        return coordinates;
    }

    @Override
    public final String toString() {
        // Labels the bounds as viewportBoundsInWindow, matching the constructor parameter rather
        // than the field name.
        return "ScrollCaptureCandidate(node=" + node + ", depth=" + depth + ", viewportBoundsInWindow=" + viewportBounds + ", coordinates=" + coordinates + ')';
    }


}
