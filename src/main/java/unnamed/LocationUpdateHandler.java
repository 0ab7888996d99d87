/*
 * Receives batches of location fixes and routes them by the kind byte to one of three uses. Kind 0
 * appends every fix to a caller-supplied list. Kind 1 feeds a NavigationActivity's
 * application-wide location holder and its bearing and distance fields, then asks its compass
 * fragment to redraw. Any other kind lets a NavigationService turn the newest fix into a spoken
 * steering hint. The payload's expected type follows kind, so a mismatched pair fails with a
 * ClassCastException at the cast in onLocationResult.
 */
package unnamed;

import android.app.Application;
import android.location.Location;

import com.google.android.gms.location.LocationResult;
import com.ralbemex.ralbemex.MyApp;
import com.ralbemex.ralbemex.R;
import com.ralbemex.ralbemex.compass.NavigationActivity;
import com.ralbemex.ralbemex.services.navigation.NavigationService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LocationUpdateHandler extends CompletionArgs {

    /**
     * Selects the branch in onLocationResult; every value other than 0 and 1 takes the
     * navigation-service branch.
     */
    public final byte kind;
    /**
     * Cast on every callback to a List, a NavigationActivity or a NavigationService, depending on
     * kind.
     */
    public final Object payload;

    public LocationUpdateHandler(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onLocationResult(LocationResult result) {
        switch (this.kind) {
            case 0: {
                List target = (List) this.payload;
                // getClass() here only forces a NullPointerException on a null result before any
                // work is done.
                result.getClass();
                List list = result.locations;
                list.getClass();
                // Hands the target list and this batch's locations to CollectionUtils2.addAllTo;
                // nothing here clears the list, so fixes accumulate across callbacks.
                CollectionUtils2.addAllTo(target, list);
                return;
            }
            case 1: {
                NavigationActivity activity = (NavigationActivity) this.payload;
                result.getClass();
                // Only the newest fix goes to the shared location holder; the Application is cast
                // to MyApp, so this branch needs that application class.
                if (result.getLastLocation() != null) {
                    Location lastLocation = result.getLastLocation();
                    if (lastLocation != null) {
                        Application application = activity.getApplication();
                        application.getClass();
                        ((MyApp) application).getLocationHolder().updateLocation(lastLocation);
                    }
                }
                List locations = (List) result.locations;
                // Fixes are handled in batch order, so after the loop the activity's fields hold
                // values from the last fix, while updateDirection runs once per fix.
                Iterator locationIterator = locations.iterator();
                while (locationIterator.hasNext()) {
                    Location location = (Location) locationIterator.next();
                    location.getClass();
                    int i = NavigationActivity.defaultState;
                    Location that = activity.targetLocation;
                    if (that != null) {
                        // Only refreshed while a target is set: lastBearing gets the bearing to
                        // the target in degrees and smoothedBearing the distance in metres; with
                        // no target both keep their earlier values.
                        activity.lastBearing = location.bearingTo(that);
                        activity.smoothedBearing = location.distanceTo(that);
                    }
                    location.getSpeed();
                    Location that2 = activity.targetLocation;
                    if (that2 != null) {
                        activity.smoothedBearing = location.distanceTo(that2);
                    }
                    activity.currentLat = location.getAltitude();
                    activity.currentLng = location.getAccuracy();
                    CompassFragment compassFragment = activity.mapFragment;
                    if (compassFragment != null) {
                        compassFragment.updateDirection();
                    }
                }
                return;
            }
            default: {
                NavigationService service = (NavigationService) this.payload;
                result.getClass();
                Location location = result.getLastLocation();
                // A null newest fix ends the callback before onLocation, so the service sees
                // nothing for that batch.
                if (location != null) {
                    int flag = NavigationService.checkFlag;
                    service.onLocation(location);
                    ArrayList path = service.recentLocations;
                    CallbackRegistry.EMPTY_ENTRY.log("checkDirection");
                    Location destination = service.destination;
                    // Without a destination nothing is compared or recorded, so recentLocations
                    // stays as it was.
                    if (destination != null) {
                        Location last = (Location) CollectionUtils.lastOrNull(path);
                        // With an empty history there is no previous point, so no hint is spoken
                        // for this fix, but it is still recorded below.
                        if (last != null) {
                            float moveBearing = last.bearingTo(location);
                            float expectedBearing = location.bearingTo(destination);
                            // Example: moveBearing 10 and expectedBearing 350 give 340, normalised
                            // to -20, so keep_going; moveBearing 170 and expectedBearing -100 give
                            // -270, normalised to 90, so keep_right.
                            float turnAngle = expectedBearing - moveBearing;
                            // Normalize the turn angle into (-180, 180]
                            while (turnAngle <= -180.0f) {
                                turnAngle += 360.0f;
                            }
                            while (turnAngle > 180.0f) {
                                turnAngle -= 360.0f;
                            }
                            // Thresholds are checked in order: an absolute angle of 135 or more
                            // means turn around, below -45 keep left, above 45 keep right,
                            // anything else keep going.
                            String instruction = ((double) Math.abs(turnAngle)) >= 135.0d ? service.getString(R.string.turn_around) : turnAngle < -45.0f ? service.getString(R.string.keep_left) : turnAngle > 45.0f ? service.getString(R.string.keep_right) : service.getString(R.string.keep_going);
                            instruction.getClass();
                            service.announce(instruction);
                        }
                        // The history keeps at most five fixes; adding a sixth drops the oldest at
                        // index 0, so the next movement bearing is measured from this fix.
                        path.add(location);
                        if (path.size() > 5) {
                            path.remove(0);
                        }
                    }
                }
                return;
            }
        }
    }
}
