package unnamed;

import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows a layer's marker items on the map: map is the marker collection the markers are added to,
 * callback builds the options of each item and index holds the markers now shown.
 */
public final class MarkerClusterer {
    public MarkerBuilder map;
    public Function1 callback;
    public ClusterBuffer index;

    /**
     * Replaces the shown markers with one marker per item, tagged with the item id. It finishes
     * without suspending; the continuation is taken for the suspend-call form of the callers.
     */
    public final Object submit(List<MarkerItem> items, Continuation3 continuation) {
        ClusterBuffer index = this.index;
        index.clear(this.map);
        for (MarkerItem item : items) {
            MapsMarker marker = this.map.addMarker((MarkerOptions) this.callback.invoke(item));
            marker.setTag(item.id);
            index.add(item, marker);
        }
        return Unit.INSTANCE;
    }
}
