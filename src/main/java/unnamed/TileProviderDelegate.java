package unnamed;

import android.os.IInterface;

/**
 * The map service's remote ITileProviderDelegate: the binder through which the map asks a tile
 * overlay for its tiles (transaction 1: x, y, zoom in; a Tile or none out).
 */
public interface TileProviderDelegate extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.maps.model.internal.ITileProviderDelegate";
}
