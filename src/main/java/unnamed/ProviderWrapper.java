/*
 * Holds a BoundaryMarker in a final field as a ZoomTarget.
 */
package unnamed;

public final class ProviderWrapper implements ZoomTarget {
    public final BoundaryMarker provider;

    public ProviderWrapper(BoundaryMarker provider) {
        super();
        this.provider = provider;
    }
}
