package unnamed;

/**
 * A marker added from AdvancedMarkerOptions. The map hands back the same IMarkerDelegate, so it
 * is driven through the same delegate calls as any MapsMarker.
 */
public final class Marker2Adapter extends MapsMarker {
    public Marker2Adapter(ClickCallback delegate) {
        super(delegate);
    }
}
