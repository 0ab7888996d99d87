/*
 * A tile provider for an online map. Each tile URL is built from the stored source URL and cache
 * key, the tile's x, y and zoom, and the tiles key in the config's current state.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.ralbemex.ralbemex.store.OnlineMapInfo;

public final class OnlineMapUrlSource extends BitmapTileProvider2 {
    public final String cacheKey;
    public final MapDataStore config;
    public final String sourceUrl;

    public OnlineMapUrlSource(OnlineMapInfo map, String sourceUrl, String cacheKey, MapDataStore config, FragmentActivity activity) {
        super(activity, map, null);
        this.sourceUrl = sourceUrl;
        this.cacheKey = cacheKey;
        this.config = config;
    }

    @Override
    public final synchronized String buildTileUrl(int x, int y, int z) {
        String buildTileUrl;
        String url = this.sourceUrl;
        String cacheKey = this.cacheKey;
        // The tiles key is read from currentState on every call, so a changed key applies from the
        // next tile requested.
        buildTileUrl = ByteUtils.buildTileUrl(url, cacheKey, "", x, y, z, this.config.currentState().mapTilesKey);
        return buildTileUrl;
    }
}
