package unnamed;

import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileProvider;

/** A source of map tile images: getTile gives the tile at x, y and zoom, or NO_TILE where there is none. */
public interface TileProvider2 extends TileProvider {
    /** The answer when a provider cannot give a tile (closed or failed): the map draws nothing there. */
    Tile EMPTY_TILE = TileProvider.NO_TILE;
}
