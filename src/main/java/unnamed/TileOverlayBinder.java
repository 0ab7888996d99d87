package unnamed;

/**
 * Binder-side names of the map service's tile overlay delegate.
 */
public final class TileOverlayBinder {
    /** The interface descriptor that its binder answers to. */
    public static final String tag = "com.google.android.gms.maps.model.internal.ITileOverlayDelegate";

    private TileOverlayBinder() {
    }
}
