/*
 * Bundles many small no-argument actions into one function reference. The kind byte fixed at
 * construction picks the action, and each action acts on the bound receiver, whose expected type
 * differs per kind. The actions cover content-capture session lookup, thread checks, map screen
 * callbacks, starting and stopping location updates through LocationController and
 * LocationServiceConnection2, tile layer and renderer cleanup, reading per-map coordinate
 * adjustments, and placing the map camera on first load. Each kind casts the receiver without
 * checking, so pairing a kind with a receiver of another type throws ClassCastException. Any kind
 * above 28, or a negative one, runs the default branch.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.ralbemex.ralbemex.MapsActivity;
import com.ralbemex.ralbemex.services.LocationUpdatesService;
import com.ralbemex.ralbemex.ui.maps.location.RecordButton;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MapActionRunnable extends FunctionReference implements Function0 {

    public final byte kind;

    /**
     * The first six arguments go to FunctionReference unchanged; b only selects the action that
     * invoke runs.
     */
    public MapActionRunnable(int i, Object boundReceiver, Class type, String str, String str2, int i2, byte b) {
        super(i, boundReceiver, type, str, str2, i2);

        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                View toView = (View) this.receiver;

                // The preparation step is gated on API 30 and the session lookup below on API 29,
                // so older devices, or a view without a session, get null.
                if (Build.VERSION.SDK_INT >= 30)
                    WindowUtils2.prepareContentCapture(toView);

                if (Build.VERSION.SDK_INT >= 29) {
                    ContentCaptureSession contentView = ContentCaptureCompat.getContentCaptureSessionOf(toView);

                    if (contentView != null)
                        return new ContentCaptureSessionWrapper(contentView, toView);
                }

                return null;
            case 1:
                String threadName = Thread.currentThread().getName();
                // Returns whether the current thread's name carries the background thread prefix
                // shown.
                return StringUtils2.startsWith(threadName, "Firebase Background Thread #", false);
            case 2:
                // True when called from any thread other than the main looper's thread.
                return Boolean.valueOf(!Looper.getMainLooper().isCurrentThread());
            case 3:
                return ((ContextMenuSource) this.receiver).data();
            case 4:
                return CollectionUtils3.copyOf(((ItemListHolder) this.receiver).items);
            case 5:
                // The presenter is held weakly; if it has already been collected, the update is
                // skipped and Unit is still returned.
                Presenter mw = (Presenter) ((WeakReferenceHolder2) this.receiver).reference.get();

                if (mw != null)
                    mw.update();

                return Unit.INSTANCE;
            case 6:
                ((MapsActivity) this.receiver).finish();
                return Unit.INSTANCE;
            case 7:
                MapsActivity activity = (MapsActivity) this.receiver;
                ((TaggedHolder) activity.requireMapScreen().layerHolder).requireLocationGraph().locationController.toggle.update();
                return Unit.INSTANCE;
            case 8:
                // Same toggle refresh as kind 7.
                activity = (MapsActivity) this.receiver;
                ((TaggedHolder) activity.requireMapScreen().layerHolder).requireLocationGraph().locationController.toggle.update();
                return Unit.INSTANCE;
            case 9:
                LocationController lc = (LocationController) this.receiver;

                // A second start only logs. started is set only after requestLocation returns, so
                // a SecurityException leaves it false and a later call tries again.
                if (lc.started) {
                    CallbackRegistry.EMPTY_ENTRY.logDebug("Location updates already started");
                } else {
                    try {
                        lc.tracker.requestLocation();
                        lc.started = true;
                        // Elapsed realtime rather than wall-clock time, so the stored start is
                        // unaffected by clock changes.
                        lc.startedAtMillis = android.os.SystemClock.elapsedRealtime();
                        lc.session.isActive = true;
                        CallbackRegistry.EMPTY_ENTRY.logDebug("Location updates started");
                    } catch (SecurityException e) {
                        CallbackRegistry.EMPTY_ENTRY.logErrorCause(e);
                    }
                }

                return Unit.INSTANCE;
            case 10:
                lc = (LocationController) this.receiver;
                // Stopping does nothing unless updates were started.
                if (lc.started) {
                    LocationTracker lt = lc.tracker;
                    boolean hasPending;

                    if (lt.pendingRequestId != null) {
                        hasPending = true;
                    } else {
                        hasPending = false;
                    }

                    ExactMatchFilter state = (ExactMatchFilter) lt.requestState;

                    // The request state is reset and its counter bumped unless a pending request
                    // exists and its state is already loaded. For example, no pending id always
                    // resets; a pending id with loaded false also resets.
                    if (!hasPending || !state.loaded) {
                        ++state.value;
                        state.enabled = false;
                        state.removed = false;
                        state.loaded = false;
                    }

                    if (hasPending) {
                        lt.pendingRequestId = null;
                    }

                    LocationResultHandler callback = (LocationResultHandler) lt.activeCallback;
                    // Location updates are removed only when a callback is registered;
                    // activeCallback is cleared either way.
                    if (callback != null) {
                        ((LocationApiClient) lt.locationClient).removeLocationUpdates(callback);
                    }

                    lt.activeCallback = null;
                    lc.started = false;
                    lc.session.isActive = false;
                    CallbackRegistry.EMPTY_ENTRY.logDebug("Location updates stopped");
                }

                return Unit.INSTANCE;
            case 11:
                MapToolHandler toolHandler = (MapToolHandler) this.receiver;
                toolHandler.navigator.resetPanels();
                MapStateHolder2 host = toolHandler.host;
                host.updateState(new FunctionReferenceAdapter((byte) 16));
                host.setActive(true);
                return Unit.INSTANCE;
            case 12:
                LocationServiceConnection2 sc = (LocationServiceConnection2) this.receiver;
                // The listener's answer picks the path. With permission, it starts the bound
                // service, or invokes locationSource when no service is bound yet. Without
                // permission, it logs and invokes binder.
                if ((Boolean) sc.listener.invoke()) {
                    LocationUpdatesService service = sc.service;
                    if (service != null) {
                        CallbackRegistry.EMPTY_ENTRY.logDebug("Starting location updates service");
                        service.requestLocationUpdates();
                    } else {
                        sc.locationSource.invoke();
                    }
                } else {
                    CallbackRegistry.EMPTY_ENTRY.logDebug("No permissions");
                    sc.binder.invoke();
                }

                return Unit.INSTANCE;
            case 13:
                sc = (LocationServiceConnection2) this.receiver;
                sc.getClass();
                CallbackRegistry.EMPTY_ENTRY.logDebug("Removing location updates");
                LocationUpdatesService service = sc.service;
                // A null service means none is bound, so there is nothing to stop.
                if (service != null)
                    service.stopLocationUpdates();

                return Unit.INSTANCE;
            case 14:
                ((MapPresenter) ((LocationView) this.receiver)).updateVisibility();
                return Unit.INSTANCE;
            case 15:
                return LocationHelper.permissionLevel(((LocationController) this.receiver).context).isEnabled();
            case 16:
                // Kinds 16 and 18 run the same check for precise accuracy.
                return LocationHelper.permissionLevel(((LocationController) this.receiver).context) == AccuracyLevel.PRECISE;
            case 17:
                StateToggle toggle = ((LocationController) this.receiver).toggle;
                // The flag is set before update so the refresh sees the toggle as authorized.
                toggle.authorized = true;
                toggle.update();
                return Unit.INSTANCE;
            case 18:
                return LocationHelper.permissionLevel(((LocationController) this.receiver).context) == AccuracyLevel.PRECISE;
            case 19:
                MapPresenter presenter = (MapPresenter) ((LocationView) this.receiver);

                // Bounds are reported only once the presenter is ready, since the map projection
                // is read to get them.
                if (presenter.ready)
                    presenter.callbacks.onVisibleBoundsChanged.invoke(presenter.getGoogleMap().getProjection().getVisibleRegion().latLngBounds);

                return Unit.INSTANCE;
            case 20:
                RecordingState toolbar = (RecordingState) this.receiver;
                ((RecordButton) ((LocationTracker) toolbar.viewHolder.secondary).locationClient).setButtonState(RecordingState2.RECORDING);
                return Unit.INSTANCE;
            case 21:
                MapPresenter mapScreenState = (MapPresenter) ((MapCameraListener) this.receiver);

                // Until the presenter is ready nothing happens, not even onCameraInitialized.
                if (mapScreenState.ready) {
                    MapAreaBounds marker = (MapAreaBounds) mapScreenState.dispatcher.boundsFlow.getValue();
                    CameraPositionStore cameraPosition = mapScreenState.locationSource;
                    MultiRoleHolder coordinate = mapScreenState.getGoogleMap();
                    LatLngBounds bounds = null;

                    // Without area bounds, any position is accepted and zoom is limited to 0..21.
                    if (marker != null) bounds = marker.bounds;
                    float minZoom = 0.0F;
                    if (marker != null) minZoom = marker.minZoom;
                    float maxZoom = 21.0F;
                    if (marker != null) maxZoom = marker.maxZoom;

                    // Default center and zoom, used only when neither a pending nor a saved
                    // position applies and there are no bounds.
                    CameraState fallback = cameraPosition.saver;
                    LatLng target = fallback.center;
                    float zoom = fallback.zoom;

                    // Prefer the pending position, then the last saved one, then the default
                    moveCamera:
                    {
                        CameraPosition position = cameraPosition.cameraPosition;
                        if (position != null) {
                            // The pending position is consumed before the bounds test, so one that
                            // falls outside the bounds is dropped, not retried.
                            cameraPosition.cameraPosition = null;

                            LatLng positionTarget = position.target;
                            float positionZoom = position.zoom;
                            if (bounds == null || bounds.contains(positionTarget)) {
                                CameraPositionBuilder builder = new CameraPositionBuilder(position);
                                // The upper limit max(minZoom, maxZoom) keeps the range valid when
                                // maxZoom is below minZoom; e.g. min 12 and max 10 clamp zoom 15
                                // to 12.
                                builder.setZoom(CloseableKt.coerceIn(positionZoom, minZoom, Math.max(minZoom, maxZoom)));
                                coordinate.moveCamera(CameraUpdates.newCameraPosition(builder.build()));
                                break moveCamera;
                            }
                        }

                        SharedPreferences prefs = cameraPosition.preferences;
                        CameraState saved = null;
                        if (prefs.contains("last-position-lat") && prefs.contains("last-position-lon")
                                && prefs.contains("last-position-zoom")) {
                            // Coordinates are stored as floats, so they come back at float
                            // precision widened to double.
                            double lat = prefs.getFloat("last-position-lat", 0.0F);
                            double lng = prefs.getFloat("last-position-lon", 0.0F);
                            float savedZoom = prefs.getFloat("last-position-zoom", 0.0F);
                            // Math.abs(savedZoom) <= Float.MAX_VALUE rejects infinite zooms, and
                            // NaN too since every comparison with NaN is false.
                            if (CollectionUtils3.isValidCoordinate(lat, lng) && Math.abs(savedZoom) <= Float.MAX_VALUE) {
                                saved = new CameraState(new LatLng(lat, lng), savedZoom);
                            }
                        }

                        // A saved position outside the current bounds is ignored, and the code
                        // falls through to the default.
                        if (saved != null && (bounds == null || bounds.contains(saved.center))) {
                            coordinate.moveCamera(CameraUpdates.newLatLngZoom(saved.center,
                                    CloseableKt.coerceIn(saved.zoom, minZoom, Math.max(minZoom, maxZoom))));
                            break moveCamera;
                        }

                        // With bounds, the camera starts at their center at minZoom; without
                        // bounds, at the saver's default center and zoom.
                        LatLng latLng = target;
                        if (bounds != null)
                            latLng = bounds.getCenter();

                        float startZoom = zoom;
                        if (bounds != null)
                            startZoom = minZoom;

                        coordinate.moveCamera(CameraUpdates.newLatLngZoom(latLng,
                                CloseableKt.coerceIn(startZoom, minZoom, Math.max(minZoom, maxZoom))));
                    }
                    // Fires after whichever of the three camera moves ran.
                    mapScreenState.callbacks.onCameraInitialized.invoke();
                }

                return Unit.INSTANCE;
            case 22:
                mapScreenState = (MapPresenter) ((MapCameraListener) this.receiver);
                mapScreenState.callbacks.onCameraMoved.invoke();

                return Unit.INSTANCE;
            case 23:
                MapLayerController tr = (MapLayerController) this.receiver;
                tr.clearTileOverlay();
                return Unit.INSTANCE;
            case 24:
                tr = (MapLayerController) this.receiver;
                tr.getClass();
                tr.setupTileLayer(null);
                return Unit.INSTANCE;
            case 25:
                PrimaryMapRendererRegistry rr = ((MapLayerController) this.receiver).renderers;

                // Every renderer is cleared before the primary renderer reference is dropped.
                for (SelectionController renderer : (ArrayList<SelectionController>) rr.renderers)
                    renderer.clear();

                rr.primaryRenderer = null;
                return Unit.INSTANCE;
            case 26:
                ((MapLayerController) this.receiver).clearTileOverlay();
                return Unit.INSTANCE;
            case 27:
                MapRenderParams mp = (MapRenderParams) this.receiver;
                mp.getClass();

                CallbackRegistry.EMPTY_ENTRY.logDebug("Read Adjustment Settings");
                // The scheduler supplies the map id; a null id or null shared preferences leaves
                // an adjustment at 0.
                String mapId = (String) mp.scheduler.invoke();
                double latAdjustment = 0.0;
                double lngAdjustment = 0.0;
                SharedPreferences pref;

                if (mapId != null) {
                    pref = CommonCallbacks.sharedPreferences;
                    // Keys are the map id plus a suffix, e.g. id "m1" reads "m1-latAdjustment".
                    if (pref != null)
                        latAdjustment = pref.getFloat(mapId.concat("-latAdjustment"), 0.0F);
                    else
                        latAdjustment = 0.0F;
                }

                // The latitude adjustment is kept in minZoom and the longitude adjustment in
                // maxZoom, and the log line below reads them back from those fields.
                mp.minZoom = latAdjustment;
                if (mapId != null) {
                    pref = CommonCallbacks.sharedPreferences;
                    if (pref != null)
                        lngAdjustment = pref.getFloat(mapId.concat("-lngAdjustment"), 0.0F);
                    else
                        lngAdjustment = 0.0F;
                }

                mp.maxZoom = lngAdjustment;
                CallbackRegistry.EMPTY_ENTRY.logDebug("mapId: %s, latAdjustment: %f lngAdjustment: %f", mapId, mp.minZoom, mp.maxZoom);
                return Unit.INSTANCE;
            // Kind 28 runs the primary action callback; the default branch runs the secondary one.
            case 28:
                ((MapPresenter) ((LayerScreen) this.receiver)).callbacks.onPrimaryAction.invoke();
                return Unit.INSTANCE;
            default:
                ((MapPresenter) ((LayerScreen) this.receiver)).callbacks.onSecondaryAction.invoke();
                return Unit.INSTANCE;
        }
    }
}
