package unnamed;

import android.content.Context;
import android.hardware.GeomagneticField;
import android.hardware.Sensor;
import android.location.Location;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

/**
 * Drives the device location on the map screen. toggle starts the tracker's updates once the
 * screen is visible and permission is granted, and stops them when either goes away. released is
 * set once on destroy; paused holds location updates back from the map.
 */
public final class LocationController {
    public final Context context;
    public final LifecycleOwner lifecycleOwner;
    public final LifecycleJobObserver scope;
    public final MultiRoleHolder layout;
    public final LocationHolder locationHolder;
    public final FlagPreferences preferences;
    public final StateFlowHolder settings;
    public final LocationTracker tracker;
    public final LocationFilter session;
    /** Whether the map is ready, and the map (MultiRoleHolder) once it is. */
    public final Function0 mapReady;
    public final Function0 map;
    public final Function1 valueSupplier;
    public final Function1 showLocationError;
    public final Function1 resolutionLauncher;
    public final Function1 declinationUpdater;
    public final StateToggle toggle;
    /** Every accepted track location, in order. */
    public final ArrayList<Location> path = new ArrayList<>();
    public final DataSource pendingUpdates = new DataSource();
    public boolean released;
    public boolean paused;
    public boolean tracking;
    public boolean started;
    public boolean headingActive;
    public boolean sourceActive;
    public Job updatesJob;
    public Job headingJob;
    /** The compass's rotation sensor, null when the device has none: heading-up needs it. */
    public Sensor headingSensor;
    public Job accuracyJob;
    public Job statusJob;
    public Job locationJob;
    public LocationSourceDelegate sourceDelegate;
    /** The location overlay; it exists from the start, its marker and circle only once drawn. */
    public TrackOverlayManagerCallback overlay = new TrackOverlayManagerCallback(null, null);
    public CompletionHandler2 completion;
    public Location lastLocation;
    public MapsMarker currentMarker;
    /** The wait that falls back to degradedLocation when no better fix comes in time. */
    public Job pendingValue;
    /** The last fix the tracker delivered as good, with its accuracy. */
    public PendingDegradedLocation primaryFix;
    /** A fix too coarse to show at once, kept for the fallback. */
    public PendingDegradedLocation degradedLocation;
    /** Shows a message from the tracker to the user (the same function as showLocationError). */
    public final Function1 onMessage;
    /** The location interval the settings ask for (0 until they change); restartUpdates applies it. */
    public long updateIntervalMillis;
    /** When the current wait for a fix began, on the SystemClock.elapsedRealtime() clock. */
    public long startedAtMillis;
    /** Set once no fix came within 90 s of startedAtMillis while the session was active. */
    public boolean timedOut;

    public LocationController(Context context, LifecycleOwner lifecycleOwner, LifecycleJobObserver scope, MultiRoleHolder layout, LocationHolder locationHolder, FlagPreferences preferences, StateFlowHolder settings, LocationTracker tracker, LocationFilter session, Function0 mapReady, Function0 map, Function1 valueSupplier, Function1 showLocationError, Function1 resolutionLauncher, Function1 declinationUpdater) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.scope = scope;
        this.layout = layout;
        this.locationHolder = locationHolder;
        this.preferences = preferences;
        this.settings = settings;
        this.tracker = tracker;
        this.session = session;
        this.mapReady = mapReady;
        this.map = map;
        this.valueSupplier = valueSupplier;
        this.showLocationError = showLocationError;
        this.resolutionLauncher = resolutionLauncher;
        this.declinationUpdater = declinationUpdater;
        this.onMessage = showLocationError;
        this.toggle = new StateToggle(
                new MapActionRunnable(0, this, LocationController.class, "startUpdates", "startUpdates()V", 0, (byte) 9),
                new MapActionRunnable(0, this, LocationController.class, "stopUpdates", "stopUpdates()V", 0, (byte) 10));
    }

    public final boolean hasLocationPermissions() {
        return LocationHelper.permissionLevel(this.context).isEnabled();
    }

    public final boolean hasPreciseLocationPermission() {
        return LocationHelper.permissionLevel(this.context) == AccuracyLevel.PRECISE;
    }

    /** Called once permission is granted: updates start as soon as the screen is visible too. */
    public final void startLocationUpdates() {
        this.toggle.authorized = true;
        this.toggle.update();
    }

    /**
     * Makes the screen count as visible again, and as permitted when location is allowed (also in
     * the system settings meanwhile), which starts the updates if they were stopped. A new interval
     * set in updateIntervalMillis (locUpdateTimeKey) goes to the tracker first.
     */
    public final void restartUpdates() {
        LocationConfig config = (LocationConfig) this.tracker.host;
        if (this.updateIntervalMillis > 0L && this.updateIntervalMillis != config.updateInterval) {
            this.tracker.updateRequest(new LocationConfig(this.updateIntervalMillis, config.priority, config.minUpdateDistance,
                    config.accuracyThreshold, 0L, 0L, 0L, 1008));
        }
        StateToggle toggle = this.toggle;
        toggle.visible = true;
        toggle.authorized = hasLocationPermissions();
        toggle.update();
    }

    /** Stops the tracker's updates (the toggle's stop action), if they were started. */
    public final void removeUpdates() {
        this.toggle.onInactive.invoke();
    }

    /** Starts the tracker's updates (the toggle's start action); a running start is kept. */
    public final void requestUpdates() {
        this.toggle.onActive.invoke();
    }

    /** Following the location again after a pause: touches restart the updates once more. */
    public final void startFollowing() {
        this.tracking = true;
    }

    /** A last known location: shown on the map unless a newer one came first. */
    public final void updateLocation(Location location) {
        if (this.lastLocation == null) {
            update(location);
        }
    }

    /** Moves the location marker and its accuracy circle to location, publishes it and hands the compass its declination. */
    public final void update(Location location) {
        this.lastLocation = location;
        this.locationHolder.updateLocation(location);
        // The compass turns magnetic north into true north by the declination at this place.
        this.declinationUpdater.invoke(new GeomagneticField((float) location.getLatitude(), (float) location.getLongitude(),
                (float) location.getAltitude(), location.getTime()).getDeclination());
        LocationSourceDelegate source = this.sourceDelegate;
        if (source != null) {
            source.sendLocation(location);
        }
        TrackOverlayManagerCallback overlay = this.overlay;
        if (overlay != null) {
            LatLng position = new LatLng(location.getLatitude(), location.getLongitude());
            MapsMarker marker = overlay.marker;
            // The marker is added through the map wrapper at the first fix that finds the map ready.
            if (marker == null && (Boolean) this.mapReady.invoke()) {
                marker = ((MultiRoleHolder) this.map.invoke()).addMarker(new MarkerOptions().position(position));
                overlay.marker = marker;
                this.currentMarker = marker;
            }
            if (marker != null) {
                marker.setPosition(position);
                marker.setVisible(true);
            }
            Circle circle = overlay.accuracyCircle;
            if (circle != null) {
                circle.setCenter(position);
                circle.setRadius(location.hasAccuracy() ? location.getAccuracy() : 0.0);
                circle.setVisible(true);
            }
        }
    }

    /**
     * A fix from the tracker: it replaces any wait for a degraded one and is shown graded as the
     * track filter grades it (no accuracy is degraded).
     */
    public final void onLocation(Location location) {
        Job wait = this.pendingValue;
        if (wait != null) {
            wait.cancel(null);
        }
        this.pendingValue = null;
        this.degradedLocation = null;
        this.primaryFix = new PendingDegradedLocation(location, location.hasAccuracy() ? location.getAccuracy() : 0.0f);
        report(location.hasAccuracy() ? location.getAccuracy() : null,
                location.hasAccuracy() ? LocationFilter.qualityOf(location.getAccuracy()) : HealthStatus.DEGRADED, location);
    }

    /** Forgets the shown location and hides its marker and accuracy circle. */
    public final void resetLocation() {
        this.lastLocation = null;
        TrackOverlayManagerCallback overlay = this.overlay;
        if (overlay != null) {
            if (overlay.marker != null) {
                overlay.marker.setVisible(false);
            }
            if (overlay.accuracyCircle != null) {
                overlay.accuracyCircle.setVisible(false);
            }
        }
    }

    /** No fix came in time: the user is told that no position was found. */
    public final void onTimeout() {
        this.showLocationError.invoke(this.context.getString(com.ralbemex.ralbemex.R.string.location_troubleshooter_live_test_no_fix));
    }

    /** Shows location on the map and its accuracy and status on the status indicator. */
    public final void report(Float accuracy, HealthStatus status, Location location) {
        update(location);
        this.accuracyJob = CoroutineBuilders.launch(this.scope, null, null, new MapSuspendLambda(this, accuracy, status, null, (byte) 3), 3);
    }
}
