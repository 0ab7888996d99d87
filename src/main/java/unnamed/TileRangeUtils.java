package unnamed;

import com.google.android.gms.maps.model.LatLngBounds;
import com.ralbemex.ralbemex.store.OnlineMapInfo;

public final class TileRangeUtils {

    private TileRangeUtils() {
    }

    /** The tiles of area for the zoom span, clipped to the map's extent and zoom levels. */
    public static TileCacheRequest createTileRange(OnlineMapInfo mapInfo, int minZoom, int maxZoom, LatLngBounds area) {
        return new TileCacheRequest(mapInfo, minZoom, maxZoom, toGeoBounds(area));
    }

    /** The rectangle from the south-west corner to the north-east corner. */
    public static GeoBounds toGeoBounds(LatLngBounds area) {
        return new GeoBounds(area.southwest.longitude, area.southwest.latitude, area.northeast.longitude, area.northeast.latitude);
    }
}
