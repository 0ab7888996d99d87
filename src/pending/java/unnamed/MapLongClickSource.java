package unnamed;

/**
 * The map's long-click listener (IOnMapLongClickListener behind MapListenerStub kind 1): a long
 * press on the map adds a marker there through markerManager, the screen's marker manager that
 * MapReadyCallback hands in.
 */
public final class MapLongClickSource {
    public final MapMarkerManager markerManager;

    public MapLongClickSource(MapMarkerManager markerManager) {
        this.markerManager = markerManager;
    }
}
