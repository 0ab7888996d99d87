package unnamed;

/**
 * Two providers, handed out one at a time by a ProviderCallable (kind 0 the first, else the
 * second).
 */
public final class ProviderPair {
    public final BoundaryMarker first;
    public final BoundaryMarker second;

    public ProviderPair(BoundaryMarker first, BoundaryMarker second) {
        this.first = first;
        this.second = second;
    }
}
