package unnamed;

/**
 * A drag that started. Each instance is one drag, compared by identity; the events that stop or
 * cancel it (DelegatingWrapper5, ProviderWrapper) wrap the instance.
 */
public final class BoundaryMarker implements ZoomTarget {
}
