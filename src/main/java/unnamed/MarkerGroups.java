package unnamed;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

/**
 * The saved markers of the current map (MapMarkerManager.markerGroups, set when the map is ready):
 * entries holds the markers by id, manager is the marker collection that draws them, and supplier
 * says whether they can be dragged (the allowDragMarkers setting).
 */
public final class MarkerGroups {
    public final LinkedHashMap entries = new LinkedHashMap();
    public final Object manager;
    public final Function0 supplier;

    public MarkerGroups(Object manager, Function0 supplier) {
        this.manager = manager;
        this.supplier = supplier;
    }
}
