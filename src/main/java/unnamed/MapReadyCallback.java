/*
 * Runs once a map becomes ready and hands it to the components of the presenter this callback was
 * created for, but only if the activity is still alive and its map screen still holds that same
 * presenter. It detaches listeners from any map the components held before and installs fresh
 * long-click, location-change, camera-idle, marker and animation listeners on the new map. It then
 * sets UI settings and padding, and rebuilds the marker collections, drawing state and background
 * and tile layers against the new map. Last, if the presenter's callbacks ask for it, it requests
 * the current location, or asks for permissions when location access is not granted.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;
import android.widget.TextView;

import com.ralbemex.ralbemex.MapsActivity;

/**
 * Runs when the map is ready: hands the map to the current screen's presenter and wires its
 * listeners, markers, UI and location lookup.
 */
public final class MapReadyCallback implements Callback3 {

    public final MapsActivity activity;
    /**
     * Compared by identity with the map screen's current layer holder, so a callback built for a
     * presenter that has since been replaced does nothing.
     */
    public final TaggedHolder presenter;

    public MapReadyCallback(MapsActivity activity, TaggedHolder presenter) {
        this.activity = activity;
        this.presenter = presenter;
    }

    @Override
    public final void accept(MultiRoleHolder googleMap) {
        int activityFlag = MapsActivity.DEFAULT_MODE;
        // A map that becomes ready after the activity began finishing or was destroyed is ignored,
        // so nothing touches a dead screen.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            MapScreen mapScreen = activity.mapScreen;
            TaggedHolder current = mapScreen != null ? (TaggedHolder) mapScreen.layerHolder : null;
            if (current == this.presenter) {
                ToolbarState components = (ToolbarState) this.presenter.requireLocationGraph().mapInitializationController;
                MapPresenter mapPresenter = (MapPresenter) components.mapPresenter;
                LocationController locationController = (LocationController) components.locationController;
                TaggedLogger logger = CallbackRegistry.EMPTY_ENTRY;
                logger.logDebug("myEvent onMapReady");
                // Setting ready here is what lets the later ready check in this same call run the
                // camera sync.
                mapPresenter.googleMap = googleMap;
                mapPresenter.ready = true;
                ClientConfig2 listeners = (ClientConfig2) components.mapListeners;
                MultiRoleHolder previousMap = (MultiRoleHolder) listeners.googleMap;
                // The old map's five listeners are cleared first so that it stops calling into
                // components that now serve the new map.
                if (previousMap != null) {
                    previousMap.setMapLongClickListener(null);
                    previousMap.setMyLocationChangeListener(null);
                    previousMap.setCameraIdleListener(null);
                    previousMap.setMarkerListener(null);
                    previousMap.setAnimationListener(null);
                }

                listeners.googleMap = googleMap;
                MapUiController clickUiController = (MapUiController) listeners.uiController;
                googleMap.setMapLongClickListener(new StrokeConfig(clickUiController, (byte) 21));
                MapMarkerManager locationMarkers = (MapMarkerManager) listeners.markerManager;
                googleMap.setMyLocationChangeListener(new MapLongClickSource(locationMarkers));
                googleMap.setCameraIdleListener(new StrokeConfig(listeners, (byte) 22));
                googleMap.setMarkerListener(new DispatchHelper((byte) 24));
                googleMap.setAnimationListener(new DispatchHelper((byte) 25));
                ((RecordingState) components.recordingState).update(LocationPrefs.isRequestingLocationUpdates((Context) components.context));
                BaseFragment mapFragment = mapPresenter.mapFragment;
                if (mapFragment != null) {
                    // The fragment's view is made clickable once a map exists behind it.
                    mapFragment.requireView().setClickable(true);
                }

                ConnectionCallbacksAdapter uiSettings = mapPresenter.getGoogleMap().getUiSettings();
                uiSettings.sendBoolean2(true);
                uiSettings.sendBoolean18(true);
                uiSettings.sendZero();
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // Writes a single int 0 and sends transaction code 3 to the settings proxy. A
                    // RemoteException is passed to RemoteErrors.rethrow and the method returns, so
                    // none of the later setup runs.
                    ServiceProxy3 proxy = (SettingsServiceProxy) uiSettings.delegate;
                    Parcel parcel = proxy.createRequest();
                    int parcelFlag = ParcelHelper2.flag;
                    parcel.writeInt(0);
                    proxy.transactVoid(parcel, 3);
                } catch (RemoteException e) {
                    RemoteErrors.rethrow(e);
                    return;
                }

                if (mapPresenter.ready) {
                    mapPresenter.getGoogleMap().getUiSettings().sendBoolean8(true);
                    // The stored camera state is cleared before syncCameraState, so the sync does
                    // not start from the previous map's camera.
                    mapPresenter.lastCameraState = null;
                    mapPresenter.syncCameraState();
                }

                mapPresenter.sendMapPadding();
                // The map-loaded listener is set only while the settings flow's current state is
                // enabled.
                if (((FlagState) ((StateFlowHolder) components.settingsFlow).state.getValue()).enabled) {
                    googleMap.setMapLoadedListener(locationController.sourceDelegate);
                }

                MapMarkerManager markers = (MapMarkerManager) components.markerManager;
                ActionFunction attachMarkers = new ActionFunction(1, (Clock2) components.markerAttacher, Clock2.class, "attachMarkerManager",
                        "attachMarkerManager(Lcom/google/maps/android/collections/MarkerManager;)V", 0, (byte) 16);
                markers.getClass();
                markers.lastZoom++;
                // The map supplied by clusterRenderer backs a new listener registry, which is
                // attached through attachMarkerManager before the marker builder that wraps it is
                // created.
                MultiRoleHolder gmap = (MultiRoleHolder) markers.clusterRenderer.invoke();
                RemoteListenerRegistry registry = new RemoteListenerRegistry(gmap);
                markers.callback = registry;
                attachMarkers.invoke(registry);
                MarkerBuilder builder = new MarkerBuilder(registry);
                markers.infoWindow = builder;
                markers.markerGroups = new MarkerGroups(builder, new MapsSupplier(markers, (byte) 0));
                builder.markerDelegate = new ContextHolder2(markers.context, false);
                builder.markerRenderer = new MapLongClickSource(markers);
                builder.markerFactory = new MapLongClickSource(markers);
                builder.markerIcon = new MarkerInfoClickListener(markers);
                // Launches a coroutine that syncs the marker layer into the new builder, alongside
                // the rest of this setup.
                CoroutineBuilders.launch(markers.resourceProvider, null, null, new MarkerSyncCoroutine(markers.markerLayer, builder, null, (byte) 5), 3);
                // The saved tracks and drawings are bound to the new map with its marker collection.
                markers.renderListener.invoke(builder);
                MapUiController uiController = (MapUiController) components.uiController;
                uiController.getClass();
                // A new drawing state replaces the old one so drawing targets the new map.
                uiController.currentDrawing = new DrawState2(uiController.context, googleMap,
                        (TextView) ((LocationTracker) uiController.drawFactory.secondary).eventFlow);
                MapLayerController renderController = (MapLayerController) components.renderController;
                MapActionRunnable applyCamera = new MapActionRunnable(0, mapPresenter, MapController.class, "applyInitialCameraPosition",
                        "applyInitialCameraPosition()V", 0, (byte) 21);
                renderController.getClass();
                // Overlays are cleared before the background and tile layers are rebuilt.
                // applyInitialCameraPosition is passed to setupTileLayer rather than run here.
                renderController.overlayController.clearAll();
                renderController.setupBackgroundLayer();
                renderController.setupTileLayer(applyCamera);
                ((MapToolHandler) components.toolHandler).refresh();
                if ((Boolean) mapPresenter.callbacks.shouldLocate.invoke()) {
                    MapActionRunnable requestPermissions = new MapActionRunnable(0, mapPresenter, MapController.class,
                            "requestLocationPermissions", "requestLocationPermissions()V", 0, (byte) 22);
                    locationController.getClass();
                    logger.logDebug("getCurrentLocation");
                    // When the permission level is not enabled, permissions are requested and no
                    // location is read.
                    if (!LocationHelper.permissionLevel(locationController.context).isEnabled()) {
                        requestPermissions.invoke();
                        return;
                    }

                    try {
                        locationController.tracker.requestCurrentLocation(new ResultCallback3(locationController, (byte) 0));
                        return;
                    } catch (SecurityException e) {
                        CallbackRegistry.EMPTY_ENTRY.logWarnWithCause(e, "Location permission was revoked before reading last location");
                        requestPermissions.invoke();
                        return;
                    }
                }
            }
        }
    }
}
