package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The markers a clusterer has put on the map, by item id, with their items; clear takes them all
 * off the map again.
 */
public final class ClusterBuffer {
    public final LinkedHashMap<String, MapsMarker> markers;
    public final ArrayList<MarkerItem> items;

    public ClusterBuffer(int capacity) {
        this.markers = new LinkedHashMap<>(capacity);
        this.items = new ArrayList<>(capacity);
    }

    public final void add(MarkerItem item, MapsMarker marker) {
        this.items.add(item);
        this.markers.put(item.id, marker);
    }

    /** Removes every marker from the map through the collection that holds it; forgets the items. */
    public final void clear(MarkerBuilder collection) {
        for (MapsMarker marker : this.markers.values()) {
            collection.remove(marker);
        }
        this.markers.clear();
        this.items.clear();
    }
}
