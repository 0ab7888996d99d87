/*
 * Sets up a map tile provider from an OnlineMapInfo. It copies the info's base URL and order and
 * takes the source id from the label on the owner's map provider.
 */
package unnamed;

import android.content.Context;

import com.ralbemex.ralbemex.store.OnlineMapInfo;

public final class OnlineMapSource extends MapTileProvider {

    public final TileOverlayManager owner;
    public final String baseUrl;
    public final String order;
    public final String sourceId;

    public OnlineMapSource(OnlineMapInfo info, TileOverlayManager owner, Context ctx) {
        super(ctx, info);
        this.owner = owner;
        this.baseUrl = info.baseURL;
        this.order = info.order;
        // Requires owner.mapProvider.payload to be a DelayedTimer; any other type makes the
        // constructor throw ClassCastException.
        this.sourceId = ((DelayedTimer) owner.mapProvider.payload).label;
    }
}
