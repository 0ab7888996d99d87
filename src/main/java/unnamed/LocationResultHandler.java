/*
 * Receives fused location results and routes them by a mode byte fixed at construction. Mode 0
 * republishes the newest fix on a LocationTracker's flow. Any other mode runs each fix through
 * LocationUpdatesService: it sorts the fixes, rejects bad coordinates, and records accurate fixes
 * in ActiveTrackStore. Accurate fixes are also pushed to the app's LocationHolder, and they
 * refresh the foreground notification.
 */
package unnamed;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.location.Location;

import com.google.android.gms.location.LocationResult;
import com.ralbemex.ralbemex.MyApp;
import com.ralbemex.ralbemex.services.LocationUpdatesService;

import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class LocationResultHandler extends CompletionArgs {
    public final byte mode;
    public final Object target;

    public LocationResultHandler(Object target, byte mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        byte mode = this.mode;
        Object target = this.target;
        // Mode 0 expects a LocationTracker target and forwards only getLastLocation(), skipping null. Any other
        // mode expects a LocationUpdatesService, and a mismatched target fails on the cast.
        switch (mode) {
            case 0:
                Location location = locationResult.getLastLocation();
                if (location != null) {
                    ((MutableSharedFlow) ((LocationTracker)target).eventFlow).tryEmit(location);
                }
                break;
            default:
                List locations = locationResult.locations;
                // Fixes are handled in MemberComparator(20) order, so lastLocation ends as the
                // last valid fix in that order.
                Iterator iterator = CollectionUtils.sortedWith(locations, new MemberComparator((byte)20)).iterator();
                LocationUpdatesService svc = (LocationUpdatesService) target;

                while(iterator.hasNext()) {
                    Location location1 = (Location)iterator.next();
                    int k = LocationUpdatesService.NO_FLAGS;
                    TaggedLogger logger = CallbackRegistry.EMPTY_ENTRY;
                    Object[] args = new Object[]{location1};
                    logger.logDebug("Location service received: %s", args);
                    // Invalid coordinates are only logged. They update nothing: not lastLocation,
                    // the store, the holder nor the notification.
                    if (!CollectionUtils3.isValidCoordinate(location1.getLatitude(), location1.getLongitude())) {
                        double latitude = location1.getLatitude();
                        double longitude = location1.getLongitude();
                        args = new Object[]{latitude, longitude};
                        logger.logWarn("Location service rejected invalid coordinates: %s, %s", args);
                    } else {
                        // This is assigned before the accuracy test, so an inaccurate fix still
                        // becomes lastLocation.
                        svc.lastLocation = location1;
                        // A fix passes only if it reports accuracy and that value is below 60, so
                        // 59.9 passes and 60.0 is logged as inaccurate. A fix with no accuracy at
                        // all also takes the inaccurate branch.
                        if (location1.hasAccuracy() && !(location1.getAccuracy() >= 60.0F)) {
                            ActiveTrackLock builder = ActiveTrackStore.lock;
                            Context localContext = svc.getApplicationContext();
                            // The last-location time is saved only when recordLocation returns
                            // non-null.
                            if (ActiveTrackStore.recordLocation(localContext, location1) != null) {
                                localContext = svc.getApplicationContext();
                                LocationPrefs.saveLastLocationTime(localContext);
                            }

                            Application application = svc.getApplication();
                            // The cast means the running Application must be MyApp.
                            LocationHolder holder = ((MyApp)application).getLocationHolder();
                            holder.updateLocation(location1);
                            holder.trackFlow.tryEmit(location1);
                            if (svc.foregroundStarted) {
                                NotificationManager manager = svc.notificationManager;
                                // A null manager is reported through un3.synchronized_ with the
                                // field name. The throw null then raises a NullPointerException.
                                if (manager == null) {
                                    un3.synchronized_("notificationManager");
                                    throw null;
                                }

                                // The fixed id 12345678 makes each update replace the same
                                // notification rather than add a new one.
                                manager.notify(12345678, svc.buildNotification());
                            }
                        } else {
                            float accuracy = location1.getAccuracy();
                            Object[] accuracyArgs = new Object[]{accuracy};
                            logger.logDebug("Location data inaccurate: %s", accuracyArgs);
                        }
                    }
                }
        }

    }
}
