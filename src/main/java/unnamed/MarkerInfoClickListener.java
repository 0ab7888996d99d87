package unnamed;

/**
 * The saved markers' info-window click listener (MarkerBuilder markerIcon, set by
 * MapReadyCallback): a tap on a marker's info window opens that marker's edit dialog.
 */
public final class MarkerInfoClickListener implements Callback8 {
    public final MapMarkerManager markerManager;

    public MarkerInfoClickListener(MapMarkerManager markerManager) {
        this.markerManager = markerManager;
    }

    @Override
    public void accept(CompletionHandler2 marker) {
        this.markerManager.addMarker(marker);
    }
}
