package unnamed;

import com.google.android.gms.maps.model.TileOverlay;

/** Handle of a tile overlay placed on the map. */
public final class PolygonKey {
    public final TileOverlay overlay;

    public PolygonKey(TileOverlay overlay) {
        this.overlay = overlay;
    }

    /** Drops every cached tile so the overlay loads them again. */
    public final void resetAll() {
        this.overlay.clearTileCache();
    }

    /** Takes the overlay off the map. */
    public final void release() {
        this.overlay.remove();
    }
}
