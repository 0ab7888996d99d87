package unnamed;

import android.graphics.PointF;
import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.ralbemex.ralbemex.R;
import com.ralbemex.ralbemex.util.mapscaleview.MapScaleView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Stack;

import kotlin.Unit;
import kotlinx.coroutines.Job;

/**
 * Binder stub for one Google Maps listener interface per instance. The constructor sets the
 * interface descriptor, the kind code and the listener. Each dispatch branch casts the listener to
 * the type its kind was built with, so kind and listener type must stay paired.
 */
public final class MapListenerStub extends ServiceCallbackStub {
    public final byte kind;
    public final Object listener;

    public MapListenerStub(MultiRoleHolder multiRoleHolder, RemoteCallTask2 remoteCallTask2) {
        super("com.google.android.gms.maps.internal.IOnPolygonClickListener", (byte) 4);
        this.kind = (byte) 6;
        this.listener = remoteCallTask2;
        Objects.requireNonNull(multiRoleHolder);
    }

    public MapListenerStub(MultiRoleHolder multiRoleHolder, StrokeConfig strokeConfig) {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener", (byte) 4);
        this.kind = (byte) 9;
        this.listener = strokeConfig;
    }

    public MapListenerStub(MultiRoleHolder multiRoleHolder, StrokeConfig strokeConfig, byte b) {
        super("com.google.android.gms.maps.internal.IOnMapClickListener", (byte) 4);
        // Kind 10 has no case of its own and is handled by the default branch.
        this.kind = (byte) 10;
        this.listener = strokeConfig;
    }

    public MapListenerStub(MultiRoleHolder multiRoleHolder, SwitchingCallback switchingCallback) {
        super("com.google.android.gms.maps.internal.IOnPolylineClickListener", (byte) 4);
        this.kind = (byte) 7;
        this.listener = switchingCallback;
    }

    public MapListenerStub(MultiRoleHolder multiRoleHolder, LocationSourceDelegate locationSourceDelegate) {
        super("com.google.android.gms.maps.internal.ILocationSourceDelegate", (byte) 4);
        this.kind = (byte) 8;
        this.listener = locationSourceDelegate;
    }

    public MapListenerStub(MultiRoleHolder multiRoleHolder, MapLongClickSource mapLongClickSource) {
        super("com.google.android.gms.maps.internal.IOnMapLongClickListener", (byte) 4);
        this.kind = (byte) 1;
        this.listener = mapLongClickSource;
    }

    public MapListenerStub(MultiRoleHolder multiRoleHolder, EventListener4 eventListener4) {
        super("com.google.android.gms.maps.internal.IOnMarkerDragListener", (byte) 4);
        this.kind = (byte) 2;
        this.listener = eventListener4;
    }

    public MapListenerStub(MultiRoleHolder multiRoleHolder, ItemFilter itemFilter) {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener", (byte) 4);
        this.kind = (byte) 0;
        this.listener = itemFilter;
    }

    public MapListenerStub(MultiRoleHolder multiRoleHolder, Callback8 callback8) {
        super("com.google.android.gms.maps.internal.IOnInfoWindowClickListener", (byte) 4);
        this.kind = (byte) 3;
        this.listener = callback8;
    }

    public MapListenerStub(MultiRoleHolder multiRoleHolder, DispatchHelper dispatchHelper) {
        super("com.google.android.gms.maps.internal.IOnMyLocationButtonClickListener", (byte) 4);
        this.kind = (byte) 4;
        this.listener = dispatchHelper;
    }

    public MapListenerStub(MultiRoleHolder multiRoleHolder, DispatchHelper dispatchHelper, byte b) {
        super("com.google.android.gms.maps.internal.IOnMyLocationClickListener", (byte) 4);
        this.kind = (byte) 5;
        this.listener = dispatchHelper;
    }

    @Override
    public final boolean dispatchDefaultTransaction(int code, Parcel data, Parcel reply) {
        byte b = this.kind;
        MeasureMode distanceMode = MeasureMode.DISTANCE;
        Object listener = this.listener;
        switch (b) {
            default: {
                // Transaction code 1 is the only call this interface carries. Returning false for
                // other codes leaves them unhandled, as Binder expects.
                if (code != 1) {
                    return false;
                }
                LatLng latLng = (LatLng) ParcelHelper2.readParcelable(data, LatLng.CREATOR);
                ParcelHelper2.checkNoDataLeft(data);
                MapUiController mapUiController = (MapUiController) ((StrokeConfig) listener).state;
                // Map clicks add points only in the MEASURE phase. Other clicks are ignored but
                // still get a success reply.
                if (mapUiController.mapSource.invoke() == LayoutPhase.MEASURE) {
                    DrawState2 drawing = mapUiController.currentDrawing;
                    if (drawing != null) {
                        Stack points = drawing.points;
                        MultiRoleHolder map = drawing.map;
                        CallbackRegistry.EMPTY_ENTRY.logDebug("AddPoint");
                        boolean empty = points.isEmpty();
                        MeasureMode areaMode = MeasureMode.AREA;
                        if (!empty) {
                            // Connect the previous point with the new one
                            LatLng previous = (LatLng) points.peek();
                            double distance = AtomicHelper.computeDistance(previous, latLng);
                            PolylineOptions polylineOptions = new PolylineOptions();
                            polylineOptions.pattern = drawing.mode == areaMode ? DrawState2.SOLID_STYLE : DrawState2.DASHED_STYLE;
                            polylineOptions.color = -16711936;
                            polylineOptions.width = 8.0f;
                            polylineOptions.zIndex = 12.0f;
                            List polylinePoints = polylineOptions.points;
                            Preconditions5.checkNotNull(polylinePoints, "point must not be null.");
                            polylinePoints.add(previous);
                            Preconditions5.checkNotNull(polylinePoints, "point must not be null.");
                            polylinePoints.add(latLng);
                            PointsRemoteProxy polyline = map.addPolyline(polylineOptions);
                            // In area mode the segment and the marker are still created and
                            // pushed, only hidden. Each call pushes one marker and one point, and
                            // a segment for every point after the first.
                            if (drawing.mode == areaMode) {
                                polyline.setVisible(false);
                            }
                            drawing.polylines.push(polyline);
                            drawing.totalDistance += (float) distance;
                        }
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position = latLng;
                        markerOptions.flat = true;
                        markerOptions.anchorU = 0.5f;
                        markerOptions.anchorV = 0.5f;
                        BitmapDescriptor markerIcon = DrawState2.markerIcon;
                        // The shared marker icon must be set before any point is added. Otherwise
                        // this throws instead of adding a marker.
                        if (markerIcon == null) {
                            ComposeParcelUtils.throwUninitializedProperty("markerIcon");
                            throw null;
                        }
                        markerOptions.icon = markerIcon;
                        MapsMarker marker = map.addMarker(markerOptions);
                        if (drawing.mode == areaMode) {
                            marker.setVisible(false);
                        }
                        drawing.markers.push(marker);
                        points.push(latLng);
                        drawing.updateState();
                        int ordinal = drawing.mode.ordinal();
                        // Any ordinal other than 0 or 1 reaches the throw. The return after it is
                        // never reached.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                DispatchHelper.throwNoWhenBranch();
                                return false;
                            }
                            drawing.finishSegment();
                            // An area drawing with fewer than three points is switched to distance
                            // mode.
                            if (drawing.mode == areaMode && points.size() < 3) {
                                drawing.setMode(distanceMode);
                            }
                        } else {
                            // Clearing lastZoom makes the next camera-idle event recompute the
                            // scale whatever its zoom.
                            drawing.lastZoom = null;
                            drawing.updateScale(map.getCameraPosition().zoom);
                        }
                    }
                }
                // The no-exception header is written even when nothing was done, because the
                // caller reads a reply for every handled transaction.
                reply.writeNoException();
                return true;
            }
            case 9: {
                if (code != 1) {
                    return false;
                }
                ClientConfig2 config = (ClientConfig2) ((StrokeConfig) listener).state;
                MapLayerController renderController = (MapLayerController) config.renderer;
                LocationUpdater updater = (LocationUpdater) config.updater;
                MapLayoutViews views = (MapLayoutViews) ((MultiRoleHolder) config.mapHolder).primary;
                MultiRoleHolder map = (MultiRoleHolder) config.googleMap;
                // With no map yet, nothing is updated, but the call is still acknowledged.
                if (map != null) {
                    CameraPosition position = map.getCameraPosition();
                    LatLng target = position.target;
                    float zoom = position.zoom;
                    TaggedLogger logger = CallbackRegistry.EMPTY_ENTRY;
                    logger.logDebug("myEvent onCameraIdle zoom: %s", zoom);
                    MapScaleView scaleView = views.scaleView;
                    double latitude = target.latitude;
                    ScaleState scaleState = scaleView.scaleState;
                    scaleState.zoom = zoom;
                    scaleState.lat = latitude;
                    scaleView.refresh();
                    LatLng lastPosition = updater.position;
                    float lastZoom = updater.lastBearing;
                    LatLngBounds visibleBounds = ((MultiRoleHolder) updater.mapProvider.invoke()).getProjection().getVisibleRegion().latLngBounds;
                    boolean moved = false;
                    if (lastPosition != null) {
                        // Relative camera shift compared to the visible area
                        LatLng northeast = visibleBounds.northeast;
                        LatLng southwest = visibleBounds.southwest;
                        double latSpan = northeast.latitude - southwest.latitude;
                        double lngSpan = northeast.longitude - southwest.longitude;
                        // Each shift is the move divided by the visible span, scaled by 0.0005, so
                        // comparing with 5e-05 means the camera moved more than 10% of the visible
                        // height or width. For example, with a span of 0.02° and a move of 0.003°,
                        // the shift is 0.003 * 0.0005 / 0.02 = 7.5e-05, which counts as moved.
                        double latShift = Math.abs(target.latitude - lastPosition.latitude) * 0.0005 / latSpan;
                        double lngShift = Math.abs(target.longitude - lastPosition.longitude) * 0.0005 / lngSpan;
                        // A zoom change above 0.5 also counts as moved. When there is no earlier
                        // position, moved stays false.
                        moved = latShift > 5e-05 || lngShift > 5e-05 || Math.abs(zoom - lastZoom) > 0.5F;
                    }
                    // The new position and zoom are saved only after the comparison above, so the
                    // next idle event is measured against this one.
                    updater.position = target;
                    updater.lastBearing = zoom;
                    DrawState2 drawing = ((MapUiController) config.uiController).currentDrawing;
                    if (drawing != null && drawing.mode == distanceMode) {
                        float currentZoom = drawing.map.getCameraPosition().zoom;
                        Float drawingZoom = drawing.lastZoom;
                        // The scale is recomputed only when the zoom has changed by at least 0.2
                        // since the last update. A null lastZoom always forces an update.
                        if (drawingZoom == null || !(Math.abs(drawingZoom.floatValue() - currentZoom) < 0.2F)) {
                            drawing.lastZoom = currentZoom;
                            drawing.updateScale(currentZoom);
                        }
                    }
                    MapsMarker locationMarker = ((LocationController) config.locationController).currentMarker;
                    if (locationMarker != null) {
                        // Below zoom 11 the location button icon is always reset. From zoom 11 up
                        // it is reset only when the marker is far enough from the saved position.
                        if (!(zoom < 11.0F)) {
                            LatLng markerPosition = locationMarker.getPosition();
                            if (updater.isFarEnough(markerPosition)) {
                                views.locationButton.setImageResource(R.drawable.ic_myloc_normal);
                            }
                        } else {
                            views.locationButton.setImageResource(R.drawable.ic_myloc_normal);
                        }
                    }
                    TouchOverlay zoomSetter = ((Clock2) config.gestures).zoomSetter;
                    if (zoomSetter != null) {
                        zoomSetter.setMoving(moved);
                    }
                    SelectionController selection = renderController.renderers.primaryRenderer;
                    if (selection != null) {
                        selection.onShown();
                        Unit unit = Unit.INSTANCE;
                    }
                    GroundOverlayManager overlay = renderController.overlayController;
                    MapStateManager stateManager = overlay.mapStateManager;
                    // A disabled overlay skips both fetching and clearing.
                    if (!overlay.released) {
                        MultiRoleHolder overlayMap = (MultiRoleHolder) overlay.secondSupplier.invoke();
                        LatLngBounds bounds = overlayMap.getProjection().getVisibleRegion().latLngBounds;
                        LatLng southwest = bounds.southwest;
                        LatLng northeast = bounds.northeast;
                        double northLat = northeast.latitude;
                        double eastLng = northeast.longitude;
                        double southLat = southwest.latitude;
                        double westLng = southwest.longitude;
                        // Extend the visible area by 10% on both axes
                        double latPadding = (northLat - southLat) * 10.0 / 100.0 / 2.0;
                        double lngPadding = (eastLng - westLng) * 10.0 / 100.0 / 2.0;
                        LatLng paddedSouthwest = new LatLng(southLat - latPadding, westLng - lngPadding);
                        LatLng paddedNortheast = new LatLng(northeast.latitude + latPadding, eastLng + lngPadding);
                        LatLngBounds paddedBounds = new LatLngBounds(paddedSouthwest, paddedNortheast);
                        MapAreaBounds boundsState = (MapAreaBounds) stateManager.boundsHolder.getValue();
                        // The lowest zoom at which overlay data is fetched is never below 12. With
                        // no bounds state the default of 18 gives 17 - 18 - 1 = -2, so the minimum
                        // is 12. The int cast truncates, so a result of 14.7 becomes 14.
                        int minZoom = (int) Math.max(12.0, 17.0F - (boundsState != null ? boundsState.maxZoom : 18.0F) - 1.0F);
                        int currentZoom = (int) overlayMap.getCameraPosition().zoom;
                        MapMode tileMode = renderController.getTileMode();
                        String apiKey = AppConstants.apiKey;
                        boolean hasApiKey = (StringUtils.isBlankOrNull(apiKey) ? null : apiKey) != null;
                        // Fetching needs all of these: a zoom in [minZoom, 22), local tile mode
                        // and a non-blank API key. If any is missing, the overlay is cleared and
                        // the enabled state is recomputed.
                        if (minZoom <= currentZoom && currentZoom < 22 && tileMode == MapMode.LOCAL && hasApiKey) {
                            Job fetchJob = overlay.animationJob;
                            if (fetchJob != null) {
                                // The previous fetch is cancelled first, so only the job for the
                                // latest bounds keeps running.
                                fetchJob.cancel(null);
                            }
                            overlay.animationJob = CoroutineBuilders.launch(overlay.lifecycleObserver, null, null, new OverlayFetchTask(overlay, paddedBounds, currentZoom, null), 3);
                        } else {
                            overlay.clearAll();
                            ((AppCompatImageButton) ((LocationTracker) overlay.mapHolder.secondary).settingsCheck).setVisibility(4);
                            overlay.cache.invoke(overlay.groundOverlayUpdater.invoke());
                        }
                    }
                    ((kotlin.jvm.functions.Function0) config.callback).invoke();
                }
                reply.writeNoException();
                return true;
            }
            case 8: {
                LocationSourceDelegate delegate = (LocationSourceDelegate) listener;
                // Code 1 attaches a location listener and code 2 detaches it by dropping the
                // adapter.
                if (code != 1) {
                    if (code != 2) {
                        return false;
                    }
                    delegate.adapter = null;
                } else {
                    IBinder binder = data.readStrongBinder();
                    LocationChangeListener changeListener;
                    if (binder == null) {
                        changeListener = null;
                    } else {
                        IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IOnLocationChangeListener");
                        // queryLocalInterface returns the object itself when it lives in this
                        // process. Otherwise calls go through a new proxy.
                        changeListener = local instanceof LocationChangeListener ? (LocationChangeListener) local
                                : new LocationChangeListener(binder, "com.google.android.gms.maps.internal.IOnLocationChangeListener",
                                (byte) 2);
                    }
                    ParcelHelper2.checkNoDataLeft(data);
                    LocationChangeForwarder holder = new LocationChangeForwarder(changeListener);
                    delegate.adapter = holder;
                    // The last known location is sent at once, so the map does not wait for the
                    // next fix.
                    Location lastLocation = (Location) delegate.lastLocation;
                    if (lastLocation != null) {
                        holder.sendLocation(lastLocation);
                    }
                }
                reply.writeNoException();
                return true;
            }
            case 7: {
                if (code != 1) {
                    return false;
                }
                IBinder binder = data.readStrongBinder();
                NodeContract polylineDelegate;
                if (binder == null) {
                    polylineDelegate = null;
                } else {
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate");
                    polylineDelegate = local instanceof NodeContract ? (NodeContract) local
                            : new BinderSession(binder, "com.google.android.gms.maps.model.internal.IPolylineDelegate",
                            (byte) 2);
                }
                ParcelHelper2.checkNoDataLeft(data);
                PointsRemoteProxy polyline = new PointsRemoteProxy(polylineDelegate);
                SwitchingCallback callback = (SwitchingCallback) listener;
                TrackOverlayManager trackManager = (TrackOverlayManager) callback.payload;
                LineOverlayManager lineManager = (LineOverlayManager) callback.context;
                Object trackTag = polyline.getPoints();
                handled: {
                    // Saved tracks take precedence over saved drawn lines
                    if (trackTag != null) {
                        String tag = trackTag.toString();
                        if (tag != null) {
                            String trackId;
                            // A track tag needs a non-empty id after the prefix. An empty id falls
                            // through to the drawn-line check.
                            if (!StringUtils2.startsWith(tag, "vmSavedTrackLine:", false)
                                    || (trackId = StringUtils.removePrefix("vmSavedTrackLine:", tag)).length() <= 0) {
                                trackId = null;
                            }
                            if (trackId != null) {
                                if ((Boolean) trackManager.scheduler.invoke()) {
                                    trackManager.showTrackMenu(trackId, KeepAliveTask.getCenterPoint(trackManager.keepAliveTask));
                                }
                                // Leaving here even when the scheduler declines keeps track lines
                                // out of the drawn-line handling below.
                                break handled;
                            }
                        }
                    }
                    Object drawTag = polyline.getPoints();
                    if (drawTag != null) {
                        String tag = drawTag.toString();
                        if (tag != null) {
                            if (!StringUtils2.startsWith(tag, "vmSavedDrawLine:", false)) {
                                tag = null;
                            }
                            if (tag != null) {
                                String lineId = StringUtils.removePrefix("vmSavedDrawLine:", tag);
                                if (lineId.length() <= 0) {
                                    lineId = null;
                                }
                                // The menu appears only when both checks allow it. A line with no
                                // stored entry gets null items.
                                if (lineId != null && (Boolean) lineManager.lineFactory.invoke()) {
                                    PointF center = KeepAliveTask.getCenterPoint(lineManager.logger);
                                    if ((Boolean) lineManager.cacheFlow.invoke()) {
                                        DispatchGroup entry = (DispatchGroup) lineManager.lines.get(lineId);
                                        lineManager.collector.showMenu(center, entry != null ? entry.getCallback().name : null,
                                                CollectionUtils3.listOf(new ActionItem[]{new ActionItem(R.string.draw_edit,
                                                new LineMenuAction(lineManager, lineId, (byte) 0)),
                                                new ActionItem(R.string.menu_share, new LineMenuAction(lineManager, lineId, (byte) 1)),
                                                new ActionItem(R.string.track_hide_from_map,
                                                new LineMenuAction(lineManager, lineId, (byte) 2))}));
                                    }
                                }
                            }
                        }
                    }
                }
                reply.writeNoException();
                return true;
            }
            case 6: {
                if (code != 1) {
                    return false;
                }
                IBinder binder = data.readStrongBinder();
                PolygonDelegate polygonDelegate;
                if (binder == null) {
                    polygonDelegate = null;
                } else {
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolygonDelegate");
                    polygonDelegate = local instanceof PolygonDelegate ? (PolygonDelegate) local
                            : new PolygonDelegateProxy(binder, "com.google.android.gms.maps.model.internal.IPolygonDelegate",
                            (byte) 2);
                }
                ParcelHelper2.checkNoDataLeft(data);
                PolygonShape shape = new PolygonShape(polygonDelegate);
                // A clicked polygon's place is selected only when it has an entry, a group and a
                // matching rendered item.
                PolygonEntry entry = (PolygonEntry) ((LinkedHashMap) ((RemoteCallTask2) listener).map).get(shape);
                if (entry != null) {
                    EventRouter group = entry.group;
                    if (group != null) {
                        PlacesOverlay scheduler = group.scheduler;
                        RenderedPlace place = (RenderedPlace) scheduler.entries.get(shape);
                        if (place != null) {
                            scheduler.removePlace(place);
                        }
                    }
                }
                reply.writeNoException();
                return true;
            }
            case 5: {
                if (code != 1) {
                    return false;
                }
                Location location = (Location) ParcelHelper2.readParcelable(data, Location.CREATOR);
                ParcelHelper2.checkNoDataLeft(data);
                reply.writeNoException();
                return true;
            }
            case 4: {
                if (code != 1) {
                    return false;
                }
                // The reply carries the header and then 0 as the boolean result.
                reply.writeNoException();
                int unusedFlag = ParcelHelper2.flag;
                reply.writeInt(0);
                return true;
            }
            case 3: {
                if (code != 1) {
                    return false;
                }
                ClickCallback markerDelegate = MarkerDelegateStub.asInterface(data.readStrongBinder());
                ParcelHelper2.checkNoDataLeft(data);
                CompletionHandler2 marker = new CompletionHandler2(markerDelegate);
                ((Callback8) listener).accept(marker);
                reply.writeNoException();
                return true;
            }
            case 2: {
                EventListener4 eventListener = (EventListener4) listener;
                // Codes 1, 2 and 3 each read one marker binder and go to onRemoved, onChanged and
                // onAdded in that order.
                if (code != 1) {
                    if (code != 2) {
                        if (code != 3) {
                            return false;
                        }
                        ClickCallback markerDelegate = MarkerDelegateStub.asInterface(data.readStrongBinder());
                        ParcelHelper2.checkNoDataLeft(data);
                        eventListener.onAdded(new CompletionHandler2(markerDelegate));
                    } else {
                        ClickCallback markerDelegate = MarkerDelegateStub.asInterface(data.readStrongBinder());
                        ParcelHelper2.checkNoDataLeft(data);
                        eventListener.onChanged(new CompletionHandler2(markerDelegate));
                    }
                } else {
                    ClickCallback markerDelegate = MarkerDelegateStub.asInterface(data.readStrongBinder());
                    ParcelHelper2.checkNoDataLeft(data);
                    eventListener.onRemoved(new CompletionHandler2(markerDelegate));
                }
                reply.writeNoException();
                return true;
            }
            case 1: {
                if (code != 1) {
                    return false;
                }
                LatLng latLng = (LatLng) ParcelHelper2.readParcelable(data, LatLng.CREATOR);
                ParcelHelper2.checkNoDataLeft(data);
                MapMarkerManager markerManager = ((MapLongClickSource) listener).markerManager;
                TaggedLogger logger = CallbackRegistry.EMPTY_ENTRY;
                logger.logDebug("onMapLongClick event");
                CrashFileStore markerStore = markerManager.markerIconFactory;
                String markerId = CrashFileStore.formatLatLng(markerStore, latLng);
                // The new marker id is kept only when a marker was actually created.
                if (markerId != null) {
                    markerStore.processName = markerId;
                    logger.logDebug("newMarkerId: %s", markerId);
                }
                reply.writeNoException();
                return true;
            }
            case 0: {
                if (code != 1) {
                    return false;
                }
                ClickCallback markerDelegate = MarkerDelegateStub.asInterface(data.readStrongBinder());
                ParcelHelper2.checkNoDataLeft(data);
                CompletionHandler2 marker = new CompletionHandler2(markerDelegate);
                int result = ((ItemFilter) listener).test(marker) ? 1 : 0;
                // The header must come before the boolean result, which is written as 1 or 0.
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
        }
    }
}
