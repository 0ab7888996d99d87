package unnamed;

/**
 * The end of a drag: wraps the BoundaryMarker (the drag start) it ends, so the listeners remove
 * that drag.
 */
public final class DragStop implements ZoomTarget {
    public final BoundaryMarker delegate;

    public DragStop(BoundaryMarker delegate) {
        this.delegate = delegate;
    }
}
