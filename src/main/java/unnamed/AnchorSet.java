package unnamed;

/**
 * Anchor positions of a draggable component, keyed by the value each anchor stands for.
 */
public interface AnchorSet {
    /** The position of the anchor for value, or NaN if there is none. */
    float positionOf(Object value);

    /**
     * The value whose anchor is closest to position among those at or above it (searchUpwards)
     * or at or below it; null if there is none in that direction.
     */
    Object closestAnchor(float position, boolean searchUpwards);
}
