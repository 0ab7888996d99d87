package unnamed;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's fused location client. Updates come from the process-wide fused location provider
 * (LocationServices) and go to the app's callbacks (CompletionArgs) on the looper given.
 */
public class LocationApiClient implements ApiHandle {
    // The location API this client is built for (the fused location provider's).
    public static final Object loadCertificateChain = LocationServices.API;

    public final Context context;
    public final Activity activity;
    public final Object api;
    public final Object options;
    public final Object scheduler;
    public final FusedLocationProviderClient provider;
    // The provider's callback that stands for each registered app callback.
    public final Map<CompletionArgs, LocationCallback> registrations = new HashMap<>();

    public LocationApiClient(Context context, Activity activity, Object api, Object options, Object scheduler) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.activity = activity;
        this.api = api;
        this.options = options;
        this.scheduler = scheduler;
        this.provider = LocationServices.getFusedLocationProviderClient(this.context);
    }

    /** Registers the callback again if it is registered already, so it gets the new request. */
    public final Task requestUpdates(LocationRequest request, final CompletionArgs callback, Looper looper) {
        LocationCallback forward;
        synchronized (this.registrations) {
            forward = this.registrations.get(callback);
            if (forward == null) {
                forward = new LocationCallback() {
                    @Override
                    public void onLocationResult(LocationResult result) {
                        callback.onLocationResult(result);
                    }
                };
                this.registrations.put(callback, forward);
            }
        }
        return this.provider.requestLocationUpdates(request, forward, looper);
    }

    public final Task requestLocationUpdates(LocationRequest request, CompletionArgs callback, Looper looper) {
        return requestUpdates(request, callback, looper);
    }

    /** A callback that is not registered is left alone; the task still succeeds. */
    public final Task removeUpdates(CompletionArgs callback) {
        LocationCallback forward;
        synchronized (this.registrations) {
            forward = this.registrations.remove(callback);
        }
        if (forward == null) {
            return Tasks.forResult(null);
        }
        return this.provider.removeLocationUpdates(forward);
    }

    public final Task removeLocationUpdates(CompletionArgs callback) {
        return removeUpdates(callback);
    }

    /** Sets true on the source when the listener was registered and is now removed, else false. */
    public final Task removeLocationListener(ListenerRef ref, boolean flag, TaskCompletionSource source) {
        boolean registered;
        synchronized (this.registrations) {
            registered = ref.listener instanceof CompletionArgs && this.registrations.containsKey(ref.listener);
        }
        if (registered) {
            removeUpdates((CompletionArgs) ref.listener);
        }
        source.trySetResult(registered);
        return source.getTask();
    }

    /** The same removal, for a listener named by its identity key. */
    public final Task unregister(IdentityKey2 key, boolean flag, TaskCompletionSource source) {
        return removeLocationListener(new ListenerRef(key.target, key.label), flag, source);
    }

    /**
     * Whether the device settings allow locations (there is no Play services settings client to
     * ask): the states come from the platform location providers. With neither GPS nor network
     * location on, the task fails with SETTINGS_CHANGE_UNAVAILABLE (no resolution to offer).
     */
    public final Task checkLocationSettings(LocationSettingsRequest request) {
        LocationManager manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsPresent = manager != null && manager.getAllProviders().contains(LocationManager.GPS_PROVIDER);
        boolean networkPresent = manager != null && manager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER);
        boolean gpsUsable = gpsPresent && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkUsable = networkPresent && manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (!gpsUsable && !networkUsable) {
            return Tasks.forException(new ApiException(new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)));
        }
        LocationSettingsStates states = new LocationSettingsStates(gpsUsable, networkUsable, false, gpsPresent, networkPresent, false);
        return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS, states)));
    }

    /**
     * Runs a built call against this client: its remote call gets this client and the source,
     * and the returned task completes when the call sets the source. A call that throws fails the
     * task.
     */
    @Override
    public final Task<Object> doRead(int method, TaskApiCallSpec call) {
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        try {
            call.builder.remoteCall.accept(this, source);
        } catch (RuntimeException | RemoteException e) {
            source.trySetException(e);
        }
        return source.getTask();
    }
}
