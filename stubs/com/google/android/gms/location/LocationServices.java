// Stand-in for play-services-location's LocationServices: hands out the process-wide stand-in fused
// location provider (there is no Google Play services to bind to). Locations come in through the
// provider's own mock API (setMockMode(true), then setMockLocation), and go to every registered
// callback, listener and pending intent on its looper or executor.
package com.google.android.gms.location;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class LocationServices {
    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("LocationServices.API",
            new Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() {
            }, new Api.ClientKey<>());

    private static FusedProvider provider;

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return getFusedLocationProviderClient((Context) activity);
    }

    public static synchronized FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        if (provider == null) {
            provider = new FusedProvider(context.getApplicationContext());
        }
        return provider;
    }

    /** One registration: where and how its locations go, and how many are still wanted. */
    private static final class Registration {
        final LocationRequest request;
        final Executor executor;
        final Object target;
        int remaining;
        Location lastDelivered;

        Registration(LocationRequest request, Executor executor, Object target) {
            this.request = request;
            this.executor = executor;
            this.target = target;
            this.remaining = request.getMaxUpdates();
        }
    }

    private static final class FusedProvider implements FusedLocationProviderClient {
        private final Context context;
        private final Map<Object, Registration> registrations = new LinkedHashMap<>();
        private final Map<DeviceOrientationListener, Executor> orientationListeners = new LinkedHashMap<>();
        private final List<TaskCompletionSource<Location>> currentRequests = new ArrayList<>();
        private boolean mockMode;
        private Location lastLocation;

        FusedProvider(Context context) {
            this.context = context;
        }

        private static Executor onLooper(Looper looper) {
            Handler handler = new Handler(looper != null ? looper : Looper.getMainLooper());
            return handler::post;
        }

        private static Task<Void> done() {
            return Tasks.forResult(null);
        }

        @Override
        public ApiKey<Api.ApiOptions.NoOptions> getApiKey() {
            return ApiKey.getSharedApiKey(API, null, null);
        }

        @Override
        public synchronized Task<Location> getLastLocation() {
            return Tasks.forResult(lastLocation);
        }

        @Override
        public synchronized Task<Location> getLastLocation(LastLocationRequest request) {
            return Tasks.forResult(fresh(request.getMaxUpdateAgeMillis()) ? lastLocation : null);
        }

        /** Whether the last location is no older than maxAgeMillis. */
        private boolean fresh(long maxAgeMillis) {
            if (lastLocation == null) {
                return false;
            }
            long ageMillis = (SystemClock.elapsedRealtimeNanos() - lastLocation.getElapsedRealtimeNanos()) / 1_000_000L;
            return ageMillis <= maxAgeMillis;
        }

        @Override
        public Task<Location> getCurrentLocation(int priority, CancellationToken token) {
            return current(60_000L, token);
        }

        @Override
        public Task<Location> getCurrentLocation(CurrentLocationRequest request, CancellationToken token) {
            return current(request.getMaxUpdateAgeMillis(), token);
        }

        /** The last location if fresh enough, else the next one given. */
        private synchronized Task<Location> current(long maxAgeMillis, CancellationToken token) {
            if (fresh(maxAgeMillis)) {
                return Tasks.forResult(lastLocation);
            }
            TaskCompletionSource<Location> source = token != null ? new TaskCompletionSource<>(token) : new TaskCompletionSource<>();
            currentRequests.add(source);
            return source.getTask();
        }

        @Override
        public synchronized Task<LocationAvailability> getLocationAvailability() {
            return Tasks.forResult(lastLocation != null ? LocationAvailability.AVAILABLE : LocationAvailability.UNAVAILABLE);
        }

        private synchronized Task<Void> register(LocationRequest request, Executor executor, Object target) {
            registrations.put(target, new Registration(request, executor, target));
            return done();
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, LocationListener listener) {
            return register(request, executor, listener);
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, LocationListener listener, Looper looper) {
            return register(request, onLooper(looper), listener);
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
            return register(request, onLooper(looper), callback);
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, LocationCallback callback) {
            return register(request, executor, callback);
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, PendingIntent pendingIntent) {
            return register(request, Runnable::run, pendingIntent);
        }

        private synchronized Task<Void> unregister(Object target) {
            registrations.remove(target);
            return done();
        }

        @Override
        public Task<Void> removeLocationUpdates(LocationListener listener) {
            return unregister(listener);
        }

        @Override
        public Task<Void> removeLocationUpdates(LocationCallback callback) {
            return unregister(callback);
        }

        @Override
        public Task<Void> removeLocationUpdates(PendingIntent pendingIntent) {
            return unregister(pendingIntent);
        }

        @Override
        public Task<Void> flushLocations() {
            return done();
        }

        @Override
        public synchronized Task<Void> setMockMode(boolean enabled) {
            mockMode = enabled;
            return done();
        }

        /** Takes the location as the device's newest fix and hands it to every registration. */
        @Override
        public Task<Void> setMockLocation(Location location) {
            List<Registration> targets;
            List<TaskCompletionSource<Location>> waiting;
            Location fix = new Location(location);
            synchronized (this) {
                if (!mockMode) {
                    return Tasks.forException(new ApiException(new Status(CommonStatusCodes.DEVELOPER_ERROR,
                            "Mock mode is not enabled")));
                }
                Bundle extras = fix.getExtras() != null ? new Bundle(fix.getExtras()) : new Bundle();
                extras.putBoolean(KEY_MOCK_LOCATION, true);
                fix.setExtras(extras);
                lastLocation = fix;
                targets = new ArrayList<>();
                for (Registration r : new ArrayList<>(registrations.values())) {
                    float minDistance = r.request.getMinUpdateDistanceMeters();
                    if (r.lastDelivered != null && minDistance > 0 && r.lastDelivered.distanceTo(fix) < minDistance) {
                        continue;
                    }
                    r.lastDelivered = fix;
                    targets.add(r);
                    if (r.remaining != Integer.MAX_VALUE && --r.remaining <= 0) {
                        registrations.remove(r.target);
                    }
                }
                waiting = new ArrayList<>(currentRequests);
                currentRequests.clear();
            }
            LocationResult result = LocationResult.create(Collections.singletonList(fix));
            for (Registration r : targets) {
                deliver(r, result, fix);
            }
            for (TaskCompletionSource<Location> source : waiting) {
                source.trySetResult(fix);
            }
            return done();
        }

        private void deliver(Registration r, LocationResult result, Location fix) {
            Object target = r.target;
            if (target instanceof LocationCallback) {
                r.executor.execute(() -> ((LocationCallback) target).onLocationResult(result));
            } else if (target instanceof LocationListener) {
                r.executor.execute(() -> ((LocationListener) target).onLocationChanged(fix));
            } else if (target instanceof PendingIntent) {
                Intent intent = new Intent().putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT", result);
                try {
                    ((PendingIntent) target).send(context, 0, intent);
                } catch (PendingIntent.CanceledException e) {
                    unregister(target);
                }
            }
        }

        @Override
        public synchronized Task<Void> requestDeviceOrientationUpdates(DeviceOrientationRequest request, Executor executor,
                DeviceOrientationListener listener) {
            orientationListeners.put(listener, executor);
            return done();
        }

        @Override
        public Task<Void> requestDeviceOrientationUpdates(DeviceOrientationRequest request, DeviceOrientationListener listener,
                Looper looper) {
            return requestDeviceOrientationUpdates(request, onLooper(looper), listener);
        }

        @Override
        public synchronized Task<Void> removeDeviceOrientationUpdates(DeviceOrientationListener listener) {
            orientationListeners.remove(listener);
            return done();
        }
    }
}
