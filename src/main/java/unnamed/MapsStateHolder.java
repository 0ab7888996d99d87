package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.maps.model.CameraPosition;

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
     * A first start (no bundle) restores nothing. The test-drive token goes back on the timer with
     * its expiry; an expiry that has already passed ends the test drive at once. A missing
     * testDriveExpiresAt key means no expiry was running, so the timer is left alone. The saved
     * camera position is handed to the camera store.
     */
    public final void restoreState(Bundle savedState) {
        if (savedState == null) {
            return;
        }
        final String token = savedState.getString("testDriveMapToken");
        if (token != null && savedState.containsKey("testDriveExpiresAt")) {
            final DelayedTimer delayedTimer = (DelayedTimer) this.timer;
            delayedTimer.label = token;
            delayedTimer.schedule(savedState.getLong("testDriveExpiresAt"));
        }
        final CameraPosition position = savedState.getParcelable("camera_position");
        if (position != null) {
            ((CameraPositionStore) this.store).cameraPosition = position;
        }
    }
}
