/*
 * Runs the my-location action on a map. It checks location permission, picks the best known fix,
 * restarts location updates while tracking, and then recenters, zooms or rotates the camera toward
 * that fix. Without permission it marks the preferences, asks LocationPermissionGate for
 * permission with a rationale, and stops. When a fix exists and following is enabled, the camera
 * is handled in one of three ways: a low zoom jumps closer, a distant fix is recentered, and a
 * close fix with a heading sensor toggles the map between heading-up and north-up.
 */
package unnamed;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LocationCameraUpdater implements Function0 {
    public final LocationController locationSource;
    public final FlagPreferences settingsHolder;
    public final LocationPermissionGate cameraFollower;
    public final ValueSupplier5 followEnabled;
    public final ValueSupplier5 mapProvider;
    public final LocationUpdater cameraController;
    public final ViewState2 rotationState;

    public LocationCameraUpdater(LocationController locationController, FlagPreferences flagPreferences, LocationPermissionGate locationPermissionGate, ValueSupplier5 savedStateRegistrySupplier, ValueSupplier5 screenResourcesLoader, LocationUpdater locationUpdater, ViewState2 viewState) {
        this.locationSource = locationController;
        this.settingsHolder = flagPreferences;
        this.cameraFollower = locationPermissionGate;
        this.followEnabled = savedStateRegistrySupplier;
        this.mapProvider = screenResourcesLoader;
        this.cameraController = locationUpdater;
        this.rotationState = viewState;
    }

    @Override
    public final Object invoke() {
        LocationController controller = this.locationSource;
        Context context = controller.context;
        // The permission is read from the controller's context on every call, so a grant made
        // since the last call takes effect at once.
        boolean granted = LocationHelper.permissionLevel(context).isEnabled();
        LocationPermissionGate permissionGate = this.cameraFollower;
        if (!granted) {
            MutableState settingsFlow = this.settingsHolder.settingsFlow;
            boolean useCustomLocationArrow = ((LocationPreferences) settingsFlow.getValue()).useCustomLocationArrow;
            // The replacement preferences set the first flag to true and keep
            // useCustomLocationArrow as it was.
            settingsFlow.setValue(null, new LocationPreferences(true, useCustomLocationArrow));
            permissionGate.ensureWithRationale();
            return Unit.INSTANCE;
        }
        // The permission request fires at most once per gate. It needs the gate not yet requested,
        // a rationale that can be shown, and the permission not granted. requested is set before
        // the call, so later invocations skip this block.
        if (!permissionGate.requested && (Boolean) permissionGate.canShowRationale.invoke() && !(Boolean) permissionGate.isGranted.invoke()) {
            permissionGate.requested = true;
            permissionGate.ensurePermission();
        }
        // Approximate locations are accepted with a much larger accuracy radius
        float maxAccuracy = LocationHelper.permissionLevel(context) == AccuracyLevel.APPROXIMATE ? 10000.0F : 1000.0F;
        Location lastKnown = controller.locationHolder.getState().lastLocation;
        // There are up to three candidates: the holder's last location with its own accuracy, then
        // the primary and degraded fixes with their reported accuracies. nonNullList drops the
        // absent ones before LocationSelector.selectBest chooses among them using maxAccuracy, and
        // the result may be null.
        UserLocationCandidate lastCandidate = lastKnown != null ? new UserLocationCandidate(lastKnown, lastKnown.getElapsedRealtimeNanos(), lastKnown.getAccuracy()) : null;
        PendingDegradedLocation primaryFix = controller.primaryFix;
        UserLocationCandidate primaryCandidate = primaryFix != null
                ? new UserLocationCandidate(primaryFix.getLocation(), primaryFix.getLocation().getElapsedRealtimeNanos(), primaryFix.getReportedAccuracyMeters()) : null;
        PendingDegradedLocation secondaryFix = controller.degradedLocation;
        Location location = (Location) LocationSelector.selectBest(ArrayHelpers.nonNullList(new UserLocationCandidate[]{lastCandidate, primaryCandidate,
                secondaryFix != null ? new UserLocationCandidate(secondaryFix.getLocation(), secondaryFix.getLocation().getElapsedRealtimeNanos(), secondaryFix.getReportedAccuracyMeters())
                : null}), maxAccuracy);
        // Updates are restarted only while tracking and neither released nor paused. This runs
        // even when no fix was found.
        if (!controller.released && !controller.paused && controller.tracking) {
            controller.removeUpdates();
            controller.requestUpdates();
        }
        if (location == null) {
            return Unit.INSTANCE;
        }
        // With no fix, or with following disabled, the camera is left untouched.
        if (!(Boolean) this.followEnabled.invoke()) {
            return Unit.INSTANCE;
        }
        MultiRoleHolder map = (MultiRoleHolder) this.mapProvider.invoke();
        LatLng target = new LatLng(location.getLatitude(), location.getLongitude());
        float zoom = map.getCameraPosition().zoom;
        CameraMoveReason reason = CameraMoveReason.USER_LOCATION;
        LocationUpdater updater = this.cameraController;
        // Below zoom 11 the camera goes to the fix at zoom 15, so a camera at zoom 8 ends at 15.
        // From zoom 11 up it keeps the current zoom and moves only when isFarEnough(target) holds.
        if (zoom < 11.0F) {
            updater.scheduleUpdate(new CameraFocusRequest(target, Float.valueOf(15.0F), reason, 4), new LazyProvider3((byte) 1));
        } else if (updater.isFarEnough(target)) {
            updater.scheduleUpdate(new CameraFocusRequest(target, Float.valueOf(map.getCameraPosition().zoom), reason, 4), new LazyProvider3((byte) 1));
        } else if (controller.headingSensor != null) {
            ViewState2 rotation = this.rotationState;
            // The screen binding keeps btn_my_location in its zoomOutButton field.
            MapLayoutViews binding = (MapLayoutViews) rotation.viewport.primary;
            // This acts only when rotation.northBound returns true and rotation.zoomLevel returns
            // a non-null marker.
            if ((Boolean) rotation.northBound.invoke()) {
                CompletionHandler2 marker = (CompletionHandler2) rotation.zoomLevel.invoke();
                if (marker != null) {
                    MultiRoleHolder rotationMap = (MultiRoleHolder) rotation.southBound.invoke();
                    // Ordinal 1 turns the marker to the current bearing, shows the rotate-arrow
                    // icon and switches to NORTH_UP. Ordinal 0 zeroes the marker rotation, shows
                    // the rotate-map icon and switches to HEADING_UP. Any other ordinal ends in
                    // noBranchMatched and returns null.
                    int ordinal = rotation.orientation.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            WhenErrors.noBranchMatched();
                            return null;
                        }
                        marker.setRotation(rotationMap.getCameraPosition().bearing);
                        binding.zoomOutButton.setImageResource(com.ralbemex.ralbemex.R.drawable.ic_myloc_rotate_arrow);
                        CameraPosition position = rotationMap.getCameraPosition();
                        CameraPositionBuilder builder = new CameraPositionBuilder(position);
                        builder.setBearing(0.0F);
                        builder.setTarget(target);
                        // The update sent through setMapType is built from the current position,
                        // with bearing 0 and the fix as target. Both branches send it.
                        rotationMap.setMapType(CameraUpdates.newCameraPosition(builder.build()));
                        rotation.orientation = MapOrientation.NORTH_UP;
                    } else {
                        marker.setRotation(0.0F);
                        binding.zoomOutButton.setImageResource(com.ralbemex.ralbemex.R.drawable.ic_myloc_rotate_map);
                        CameraPosition position = rotationMap.getCameraPosition();
                        CameraPositionBuilder builder = new CameraPositionBuilder(position);
                        builder.setBearing(0.0F);
                        builder.setTarget(target);
                        rotationMap.setMapType(CameraUpdates.newCameraPosition(builder.build()));
                        rotation.orientation = MapOrientation.HEADING_UP;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
