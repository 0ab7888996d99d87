/*
 * Builds tile URLs for an online map layer. The constructor copies the base URL and tile order
 * from the map info, and the style label from the layer's listener payload. buildTileUrl combines
 * these with zoom, x, y and a key read from the layer's settings on each call.
 */
package unnamed;

import android.content.Context;

import com.ralbemex.ralbemex.store.OnlineMapInfo;

import java.util.Objects;

public final class OnlineMapTileSource extends BitmapTileProvider2 {

    public final OnlineTileLayer provider;

    public final String baseUrl;

    public final String tileOrder;

    public final String mapStyle;

    public OnlineMapTileSource(OnlineMapInfo mapInfo, OnlineTileLayer provider, String proxyUrl, Context context) {
        super(Objects.requireNonNull(context), mapInfo, proxyUrl);
        this.provider = provider;
        final var contract = mapInfo;
        this.baseUrl = contract.baseURL;
        this.tileOrder = contract.order;
        final DelayedTimer mapStyle = (DelayedTimer) provider.listener.payload;
        this.mapStyle = mapStyle.label;
    }

    @Override
    public final synchronized String buildTileUrl(int zoom, int x, int y) {
        // Throws NullPointerException if order or base URL is null; a null style is passed on
        // unchanged.
        final String tileOrder = Objects.requireNonNull(this.tileOrder);
        final String baseUrl = Objects.requireNonNull(this.baseUrl);
        final String mapStyle = this.mapStyle;
        return ByteUtils.buildTileUrl(tileOrder, baseUrl, mapStyle, zoom, x, y,
                provider.settings.currentState().mapTilesKey);
    }
}
