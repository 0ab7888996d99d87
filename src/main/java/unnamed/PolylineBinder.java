package unnamed;

/**
 * Binder-side names of the map service's polyline delegate.
 */
public final class PolylineBinder {
    /** The interface descriptor that its binder answers to. */
    public static final String tag = PolylineDelegate.DESCRIPTOR;

    private PolylineBinder() {
    }
}
