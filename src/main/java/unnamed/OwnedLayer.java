package unnamed;

/**
 * The layer the owner view made for a node coordinator that draws with a layer block; the
 * coordinator asks it to redraw when its parameters or content change.
 */
public interface OwnedLayer {
    /** Marks the layer's content for a new draw. */
    void invalidate();
}
