package unnamed;

/**
 * Binder-side names of the map service's ground overlay delegate.
 */
public final class GroundOverlayBinder {
    /** The interface descriptor that its binder answers to. */
    public static final String tag = "com.google.android.gms.maps.model.internal.IGroundOverlayDelegate";

    private GroundOverlayBinder() {
    }
}
