package unnamed;

import com.ralbemex.ralbemex.store.OnlineMapInfo;

public final class MapCaching {

    private MapCaching() {
    }

    /**
     * Whether an online map's tiles can be saved for offline use. The store's own maps ("vm") are
     * served only with a token and are sold as downloadable files, and "akmz" layers build no tile
     * URL, so neither needs (or allows) a tile cache.
     */
    public static boolean needsCache(OnlineMapInfo info) {
        String order = info.order;
        return !"vm".equals(order) && !"akmz".equals(order);
    }
}
