package unnamed;

/**
 * Marker type of an extra constructor parameter: it only tells one overload from another and
 * carries nothing.
 */
public final class ConstructorTag {
    private ConstructorTag() {
    }
}
