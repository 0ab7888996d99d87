package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import kotlin.jvm.functions.Function1;

/**
 * A callback of a marker layer. Kind 1 (the clusterer's callback) builds the marker options of one
 * MarkerItem: its position, title, snippet and the icon of its colour index.
 */
public final class MarkerLayerCallback implements Function1 {
    public final MarkerLayer layer;
    public final byte kind;

    public MarkerLayerCallback(MarkerLayer layer, byte kind) {
        this.layer = layer;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        MarkerItem item = (MarkerItem) arg;
        int[] icons = MarkerTypeMap.icons;
        // An index outside the icon table falls back to the first icon.
        int icon = item.iconType >= 0 && item.iconType < icons.length ? icons[item.iconType] : icons[0];
        return new MarkerOptions()
                .position(new LatLng(item.latitude, item.longitude))
                .title(item.label)
                .snippet(item.details)
                .icon(MarkerTypeMap.markerIcon(icon));
    }
}
