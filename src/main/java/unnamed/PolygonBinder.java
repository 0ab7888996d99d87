package unnamed;

/**
 * Binder-side names of the map service's polygon delegate.
 */
public final class PolygonBinder {
    /** The interface descriptor that its binder answers to. */
    public static final String tag = PolygonDelegate.DESCRIPTOR;

    private PolygonBinder() {
    }
}
