/*
 * Wraps one BoundaryMarker as a ZoomTarget and adds no behaviour.
 */
package unnamed;

public final class DelegatingWrapper5 implements ZoomTarget {
    public final BoundaryMarker delegate;

    public DelegatingWrapper5(BoundaryMarker delegate) {
        this.delegate = delegate;
    }
}
