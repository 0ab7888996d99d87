package unnamed;

import android.hardware.SensorManager;

import kotlin.Lazy;

/**
 * The built maps screen, kept by MapsActivity once the deferred setup has run. It holds the
 * presenter, the screen graph (location, layers, tools), the saved-state holder, the panel
 * interaction state, the session controller and the lazily built parts. start and resume bring
 * back what MapsActivity's onStop and onPause switched off; destroyed makes teardown one-shot.
 */
public final class MapScreen {
    public final Object presenter;
    public final Object layerHolder;
    public final Object stateHolder;
    public final Object interactionState;
    public final Object sessionController;
    public final Lazy mapCoordinatorLazy;
    public final Lazy presenterLazy;
    public final Lazy overlayLazy2;
    public final Lazy rendererLazy;
    public boolean initialized;
    public boolean destroyed;

    public MapScreen(Object presenter, Object layerHolder, Object stateHolder, Object interactionState,
                     Object sessionController, Lazy mapCoordinatorLazy, Lazy presenterLazy, Lazy overlayLazy2,
                     Lazy rendererLazy) {
        this.presenter = presenter;
        this.layerHolder = layerHolder;
        this.stateHolder = stateHolder;
        this.interactionState = interactionState;
        this.sessionController = sessionController;
        this.mapCoordinatorLazy = mapCoordinatorLazy;
        this.presenterLazy = presenterLazy;
        this.overlayLazy2 = overlayLazy2;
        this.rendererLazy = rendererLazy;
    }

    /** Settings are listened to again (onStop unregistered them) and re-applied. */
    public final void start() {
        if (this.destroyed) {
            return;
        }
        final MapsLocationGraph graph = (MapsLocationGraph) ((TaggedHolder) this.layerHolder).active;
        if (graph != null) {
            graph.preferencesController.restore();
        }
    }

    /** The compass sensor, location tracking and the map's location source that onPause stopped are started again. */
    public final void resume() {
        if (this.destroyed) {
            return;
        }
        final MapsLocationGraph graph = (MapsLocationGraph) ((TaggedHolder) this.layerHolder).active;
        if (graph == null) {
            return;
        }
        final CompassSensorListener compass = graph.compassController;
        final SensorManager sensorManager = compass.sensorManager;
        if (sensorManager != null && compass.rotationSensor != null) {
            sensorManager.registerListener(compass, compass.rotationSensor, SensorManager.SENSOR_DELAY_UI);
        }
        final LocationController locationController = graph.locationController;
        if (!locationController.released) {
            // onPause closed the map's location source; it takes the fixes again.
            if (locationController.sourceDelegate != null) {
                locationController.sourceDelegate.closed = false;
            }
            locationController.tracking = true;
            locationController.restartUpdates();
        }
    }
}
