package unnamed;

import android.content.Context;

import com.google.android.gms.maps.model.TileOverlayOptions;

import java.util.ArrayList;

/**
 * Shows a heatmap as the primary layer, under the id "heatmap": the one primary map kind
 * (HeatmapId) no other registered renderer takes. The heatmap's points are those HeatmapUtils
 * loads for the id, drawn through a HeatmapTileSource overlay. Without points no overlay is added;
 * readiness is signalled either way.
 */
public final class OfflineTileLayer implements SelectionController {
    public final Context context;
    public final ValueSupplier5 mapSource;
    public final MapStateManager mapInfo;
    public float opacity;
    public RemoteOverlayProxy overlay;

    public OfflineTileLayer(Context context, ValueSupplier5 mapSource, MapStateManager mapInfo) {
        this.context = context.getApplicationContext();
        this.mapSource = mapSource;
        this.mapInfo = mapInfo;
    }

    @Override
    public final void setProgress(float f) {
        // Kept for an overlay that setListener adds later.
        this.opacity = f;
        RemoteOverlayProxy overlay = this.overlay;
        if (overlay != null) {
            overlay.setZoom(f);
        }
    }

    @Override
    public final void clear() {
        RemoteOverlayProxy overlay = this.overlay;
        if (overlay != null) {
            overlay.removeOverlay();
            overlay.showOverlay();
        }
        this.overlay = null;
    }

    @Override
    public final void setListener(PrimaryMapRenderRequest request) {
        HeatmapId selection = (HeatmapId) request.selection;
        ArrayList points = HeatmapUtils.loadLatLngs(this.context, selection.id);
        if (points != null && !points.isEmpty()) {
            ValueHolder9 builder = new ValueHolder9((byte) 1);
            builder.setInputData(points);
            HeatmapTileSource heatmap = builder.build();
            TileOverlayOptions tileOverlayOptions = request.tileOverlayOptions;
            tileOverlayOptions.tileProvider(heatmap);
            RemoteOverlayProxy tileOverlay = ((MultiRoleHolder) this.mapSource.invoke()).addTileOverlay(tileOverlayOptions);
            if (tileOverlay != null) {
                tileOverlay.setZoom(this.opacity);
            }
            this.overlay = tileOverlay;
        }
        request.onReady.invoke();
    }

    @Override
    public final String getId() {
        return "heatmap";
    }

    @Override
    public final boolean matches(DriveIdKey driveIdKey) {
        return driveIdKey instanceof HeatmapId;
    }

    @Override
    public final RemoteOverlayProxy getNestedController() {
        return this.overlay;
    }
}
