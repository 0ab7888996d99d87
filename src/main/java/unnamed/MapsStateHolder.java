package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.maps.model.CameraPosition;
import com.ralbemex.ralbemex.store.OnlineMapInfo;

/**
 * The map screen's saved-state holder: what MapsActivity's onSaveInstanceState and onStop read
 * (display controller, layer controller, move adjustment, camera store, map-ready check and map
 * supplier), and restoreState, which takes back what onSaveInstanceState wrote.
 */
public final class MapsStateHolder {
    public final Context context;
    public final Object store;
    public final Object layerGraph;
    public final Object renderParams;
    public final Object displayController;
    public final Object timer;
    public final Object coordinator;
    public final Object recording;
    public final Object isMapReady;
    public final Object mapSupplier;

    public MapsStateHolder(Context context, Object store, Object layerGraph, Object renderParams, Object displayController,
                           Object timer, Object coordinator, Object recording, Object isMapReady, Object mapSupplier) {
        this.context = context;
        this.store = store;
        this.layerGraph = layerGraph;
        this.renderParams = renderParams;
        this.displayController = displayController;
        this.timer = timer;
        this.coordinator = coordinator;
        this.recording = recording;
        this.isMapReady = isMapReady;
        this.mapSupplier = mapSupplier;
    }

    /**
     * A first start (no bundle) restores nothing. The saved online map goes back as the primary
     * map under the key of its saved mode (drawn once the map is ready); a test-drive map only
     * with its token and expiry. The test-drive token then goes back on the timer with its expiry;
     * an expiry that has already passed ends the test drive at once. A missing testDriveExpiresAt
     * key means no expiry was running, so the timer is left alone. The transparency goes back on
     * the holder and the bar. The saved camera position is handed to the camera store.
     */
    public final void restoreState(Bundle savedState) {
        if (savedState == null) {
            return;
        }
        final String token = savedState.getString("testDriveMapToken");
        final boolean hasExpiry = token != null && savedState.containsKey("testDriveExpiresAt");
        final MapDisplayController display = (MapDisplayController) this.displayController;
        final String mode = savedState.getString("primaryMapMode");
        final OnlineMapInfo onlineMap = savedState.getParcelable("currentOnlineMap");
        if (onlineMap != null) {
            final String mapId = onlineMap.mapId == null ? "" : onlineMap.mapId;
            if (MapMode.ONLINE.name().equals(mode)) {
                display.viewModel.setOnlineMap(onlineMap, new OnlineId(mapId));
            } else if (MapMode.TEST_DRIVE.name().equals(mode) && hasExpiry) {
                display.viewModel.setOnlineMap(onlineMap, new DriveIdentifier(mapId));
            }
        }
        if (hasExpiry) {
            final DelayedTimer delayedTimer = (DelayedTimer) this.timer;
            delayedTimer.label = token;
            delayedTimer.schedule(savedState.getLong("testDriveExpiresAt"));
        }
        if (savedState.containsKey("curTransparency")) {
            final FloatHolder transparency = (FloatHolder) ((MapLayerController) this.layerGraph).renderContext$delegate.getValue();
            transparency.value = savedState.getFloat("curTransparency");
            // The bar shows the inverse of onTransparencyProgressChanged: value = (100 - progress) / 100.
            ((MultiRoleHolder) display.context.state).getSeekBar().setProgress(Math.round(100 - transparency.value * 100));
        }
        final CameraPosition position = savedState.getParcelable("camera_position");
        if (position != null) {
            ((CameraPositionStore) this.store).cameraPosition = position;
        }
    }
}
