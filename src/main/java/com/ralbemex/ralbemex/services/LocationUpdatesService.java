/*
 * Runs fused location updates on a background handler thread and keeps their on/off state in
 * LocationPrefs. When clients bind, the service marks itself as having a client and re-registers
 * the request. When the last client unbinds outside a configuration change while updates are
 * persisted as requested, it rebuilds the request and goes foreground with an ongoing
 * notification. onCreate decides whether an interrupted recording should resume, and the next bind
 * resumes it. stopLocationUpdates, also reached through the started_from_notification extra,
 * removes updates, clears the flag and stops the service.
 */
package com.ralbemex.ralbemex.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ServiceInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.Task;
import com.ralbemex.ralbemex.MapsActivity;
import com.ralbemex.ralbemex.R;

import unnamed.ActiveTrackStore;
import unnamed.TaskApiCallBuilder;
import unnamed.TaskApiCall;
import unnamed.ApiHandle;
import unnamed.ContentRenderer;
import unnamed.CoroutineBuilders;
import unnamed.DispatchHelper;
import unnamed.DispatchLambda2;
import unnamed.LocationBinder;
import unnamed.LocationClient;
import unnamed.LocationClients;
import unnamed.LastLocationCall;
import unnamed.LocationConfig;
import unnamed.LocationPrefs;
import unnamed.LocationRequestBuilder;
import unnamed.LocationRequestProfile;
import unnamed.LocationResultHandler;
import unnamed.LogRouter;
import unnamed.Logger;
import unnamed.NotificationBuilder;
import unnamed.PolicyInput;
import unnamed.PrefsCache;
import unnamed.PrefsFactory;
import unnamed.PriorityChecks;
import unnamed.Checks;
import unnamed.LocationPolicy;
import unnamed.StrokeConfig;
import unnamed.TaggedDispatcher;

/**
 * A bound and started service that is promoted to a foreground service when location updates have
 * been requested and all clients unbind.
 *
 */
public final class LocationUpdatesService extends Service {

    /**
     * True while a client is bound and false after unbind. onStartCommand passes it as the
     * nullContext argument when rebuilding the request.
     */
    public boolean requestingLocationUpdates;

    //Channel ID
    private static final String CHANNEL_ID = "channel_01";

    // No notification or update flags: the value the location callbacks read before handling a fix.
    public static final int NO_FLAGS = 0;

    /**
     * onBind returns this to each binding client.
     */
    public final LocationBinder binder = new LocationBinder(this);

    /**
     * Turns the PolicyInput, the update interval and the current elapsed realtime into the profile
     * that createLocationRequest converts into a request.
     */
    public final LocationPolicy requestBuilder = new LocationPolicy();

    /**
     * Parameters of the location updates request.
     */
    public LocationRequest locationRequest;

    /**
     * Provides access to the Fused Location Provider API.
     */
    public LocationClient fusedLocationClient;

    /**
     * Callback for changes in location.
     */
    public final LocationResultHandler locationCallback = new LocationResultHandler(this, (byte) 1);

    /**
     * Handler on handlerThread's looper. Location callbacks are delivered on that looper, off the
     * main thread, and onDestroy clears its queue.
     */
    public Handler serviceHandler;

    /**
     * The current location.
     */
    public Location lastLocation;
    /**
     * Set once in onCreate and consumed by the first onClientBound, which clears it before
     * resuming.
     */
    public boolean resumeRecording;

    public HandlerThread handlerThread;
    public NotificationManager notificationManager;
    /**
     * Stops promoteToForeground from being called again while already foreground. It is cleared on
     * failure, stop and destroy, so a later call can promote again.
     */
    public boolean foregroundStarted;
    /**
     * Set by a configuration change and cleared on bind. While it is set, onUnbind skips
     * re-registering and promotion.
     */
    public boolean configurationChanging;

    public LocationUpdatesService() {
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        boolean requestingUpdates = LocationPrefs.isRequestingLocationUpdates(getApplicationContext());
        Context applicationContext = getApplicationContext();
        boolean hasActiveTrack = ActiveTrackStore.isRecording(applicationContext);
        Context prefsContext = getApplicationContext();
        // The shared PrefsCache is filled here if empty. createLocationRequest reads only that
        // cache and falls back to a 10 second interval when it is null, so this must run before
        // the request is built below.
        SharedPreferences preferences = PrefsCache.preferences;
        if (preferences == null) {
            preferences = PrefsFactory.getDefault(prefsContext.getApplicationContext());
            PrefsCache.preferences = preferences;
        }

        // last_recorded_location_at defaults to 0 when it was never stored, and that 0 is passed
        // as the last recorded time.
        resumeRecording =
            ContentRenderer.shouldResumeRecording(
                requestingUpdates,
                hasActiveTrack,
                preferences.getLong("last_recorded_location_at", 0L),
                System.currentTimeMillis());
        // Clearing the persisted flag when not resuming stops onUnbind and
        // reregisterLocationUpdates, which both read it, from acting on a value left by an earlier
        // run.
        if (!resumeRecording) {
            LocationPrefs.setRequestingLocationUpdates(getApplicationContext(), false);
        }
        fusedLocationClient = LocationClients.create(getApplicationContext());

        // The first request is built with nullContext true. Later bind, unbind and start commands
        // rebuild it through reregisterLocationUpdates.
        locationRequest = createLocationRequest(true);

        HandlerThread handlerThread = new HandlerThread("LocationUpdatesService");
        // The thread must be started before getLooper can return its looper, and onDestroy quits
        // it.
        handlerThread.start();
        this.handlerThread = handlerThread;

        Looper serviceLooper = handlerThread.getLooper();
        serviceHandler = new Handler(serviceLooper);


        // Android O requires a Notification Channel.
        this.notificationManager = getSystemService(NotificationManager.class);
        CharSequence name = getString(R.string.app_name);

        // Create the channel for the notification
        NotificationChannel mChannel =
            new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_MIN);

        // Set the Notification Channel description
        mChannel.setDescription(getString(R.string.location_update));
        mChannel.setSound(null, null);
        mChannel.enableLights(false);
        mChannel.setLightColor(Color.BLUE);
        mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        mChannel.enableVibration(false);

        this.notificationManager.createNotificationChannel(mChannel);

        // Ask for the last known location
        try {
            // The last-known-location read is asynchronous, so its result reaches the success or
            // failure listener later. Only a SecurityException thrown while issuing the call is
            // caught here.
            ApiHandle client = this.fusedLocationClient;
            TaskApiCallBuilder callBuilder = TaskApiCall.builder();
            callBuilder.call = LastLocationCall.INSTANCE;
            callBuilder.methodKey = 2414;
            Task task = client.doRead(0, callBuilder.build());
            DispatchLambda2 onLastLocation = new DispatchLambda2(this, (byte) 25);
            task.addOnSuccessListener(new StrokeConfig(onLastLocation, (byte) 18))
                .addOnFailureListener(new DispatchHelper((byte) 22));
        } catch (SecurityException lsEx) {
            Logger.Companion.error(lsEx, "Lost location permission while getting last location");
        }
    }

    public final void reregisterLocationUpdates(boolean nullContext) {
        // The request is rebuilt and stored even when updates are not requested, so the next
        // requestLocationUpdates uses parameters for the latest nullContext.
        locationRequest = createLocationRequest(nullContext);
        boolean empty = LocationPrefs.isRequestingLocationUpdates(getApplicationContext());
        // This runs only when updates are persisted as requested. The callback is removed and then
        // registered again with the new request on the same looper, so the new parameters take
        // effect.
        if (empty) {
            LocationResultHandler callback = this.locationCallback;
            try {
                LocationClient locationClient = this.fusedLocationClient;
                if (locationClient == null) {
                    Checks.throwUninitialized("fusedLocationClient");
                    throw null;
                }
                locationClient.removeLocationUpdates(callback);
                LocationClient locationClient2 = this.fusedLocationClient;
                if (locationClient2 == null) {
                    Checks.throwUninitialized("fusedLocationClient");
                    throw null;
                }
                LocationRequest locationRequest2 = this.locationRequest;
                if (locationRequest2 == null) {
                    Checks.throwUninitialized("locationRequest");
                    throw null;
                }
                Handler handler = this.serviceHandler;
                if (handler == null) {
                    Checks.throwUninitialized("serviceHandler");
                    throw null;
                }
                Looper looper = handler.getLooper();
                locationClient2.requestLocationUpdates(locationRequest2, callback, looper);
                Logger.Companion.info("Location updates re-registered with a new interval");
            } catch (SecurityException lsEx) {
                // A lost permission here is logged and also reported through the log router.
                Logger.Companion.error(lsEx, "Lost location permission. Could not update the request.");
                LogRouter.getInstance().recordException(lsEx);
            }
        }
    }

    /**
     * Creates a LocationRequest using the update interval stored in the preferences, falling back
     * to 10 seconds when it is missing or not positive.
     */
    public final LocationRequest createLocationRequest(boolean nullContext) {
        PolicyInput policyInput = new PolicyInput(nullContext, false, null, false, 60);
        SharedPreferences preferences = PrefsCache.preferences;
        long updateInterval = 10000L;
        if (preferences != null) {
            String value = preferences.getString("locUpdateTimeKey", "10000");
            if (value != null) {
                // toLongOrNull returns null for text that is not a whole number. So "abc" keeps
                // 10000, "0" and "-5" fail the positive check and also keep 10000, and "30000"
                // gives a 30 second interval.
                Long parsed = kotlin.text.StringsKt.toLongOrNull(value);
                if (parsed != null && parsed.longValue() > 0L) {
                    updateInterval = parsed;
                }
            }
        }
        // The current time is passed in the monotonic since-boot clock, unlike the wall-clock time
        // used in onCreate.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        LocationRequestProfile locationRequestProfile =
            this.requestBuilder.computePolicy(policyInput, updateInterval, elapsedRealtime);
        LocationConfig locationConfig = TaggedDispatcher.toLocationRequest(locationRequestProfile);

        // The profile's update interval seeds the builder. The priority goes through
        // PriorityChecks.validate before it is set, and the other limits are copied from the same
        // LocationConfig.
        LocationRequestBuilder builder = new LocationRequestBuilder(locationConfig.updateInterval);
        builder.lowPower = false;
        int priority = locationConfig.priority;
        PriorityChecks.validate(priority);
        builder.priority = priority;
        builder.setMinUpdateIntervalMillis(locationConfig.minUpdateInterval);
        builder.setMaxUpdateDelayMillis(locationConfig.maxUpdateDelay);
        builder.setMinUpdateDistanceMeters(locationConfig.minUpdateDistance);
        builder.setWaitForAccurateLocation(locationConfig.waitForAccurateLocation);
        return builder.build();
    }

    @Override
    public final int onStartCommand(Intent arg, int flags, int startId) {
        Logger.Companion.info("Location service started");
        // Each start command, including the one triggered by requestLocationUpdates, rebuilds and
        // re-registers the request according to whether a client is currently bound.
        reregisterLocationUpdates(requestingLocationUpdates);

        // A start intent carrying this extra stops updates and ends the service instead of keeping
        // it running.
        if (arg != null && arg.getBooleanExtra("com.ralbemex.ralbemex.started_from_notification", false)) {
            stopLocationUpdates();
        }
        // Tells the system to not try to recreate the service after it has been killed.
        return START_NOT_STICKY;
    }

    public final void promoteToForeground() {
        // Check permissions before promoting to foreground
        boolean permissionMissing =
            CoroutineBuilders.checkPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0
                && CoroutineBuilders.checkPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != 0;

        if (permissionMissing) {
            Logger.Companion.warn("Location permissions not granted; cannot promote service to foreground");
            return;
        }

        try {
            Notification notification = buildNotification();
            // From API level Q the location foreground-service type is passed explicitly, while
            // older levels use the two-argument call. The id 12345678 is the one cancelled in
            // onDestroy and stopLocationUpdates.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(12345678, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
            } else {
                startForeground(12345678, notification);
            }
            foregroundStarted = true;
        } catch (Exception ex) {
            // Guard against cases where the platform rejects the promotion
            foregroundStarted = false;
            Logger.Companion.error(ex, "Could not start LocationUpdatesService in foreground");
            LogRouter.getInstance().recordException(ex);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // onUnbind reads this flag, and onClientBound clears it again.
        configurationChanging = true;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Called when a client binds to this service.
        Logger.Companion.info("Location service bound");
        onClientBound();
        return this.binder;
    }

    @Override
    public final void onRebind(Intent intent) {
        // Called when a client binds once again to this service.
        Logger.Companion.info("Location service rebound");
        onClientBound();
        super.onRebind(intent);
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        Logger.Companion.info("Last client unbound from location service");
        // From here until the next bind, onStartCommand re-registers with nullContext false.
        this.requestingLocationUpdates = false;
        if (!configurationChanging && LocationPrefs.isRequestingLocationUpdates(getApplicationContext())) {
            // Re-registering with false comes before promotion, so the foreground service runs
            // with the unbound request parameters. Promotion is skipped if the service is already
            // foreground.
            reregisterLocationUpdates(false);
            if (!foregroundStarted) {
                promoteToForeground();
            }
        }

        // Return true since we want onRebind() called because we want to become a foreground service.
        return true;
    }

    /**
     * onBind and onRebind both call this to mark a client bound and end any configuration-change
     * state. It also re-registers with nullContext true and resumes an interrupted recording at
     * most once per service instance.
     */
    public final void onClientBound() {
        this.requestingLocationUpdates = true;
        this.configurationChanging = false;
        reregisterLocationUpdates(true);
        if (resumeRecording) {
            resumeRecording = false;
            Logger.Companion.info("Resuming track recording interrupted by the system");
            requestLocationUpdates();
        }
    }

    @Override
    public final void onDestroy() {
        Logger.Companion.debug("LocationUpdatesService onDestroy()");
        // Clearing the persisted flag here means the next onCreate reads updates as not requested.
        LocationPrefs.setRequestingLocationUpdates(getApplicationContext(), false);
        Handler handler = this.serviceHandler;
        if (handler != null) {
            // Queued work is dropped first, and then the looper thread is stopped.
            handler.removeCallbacksAndMessages(null);
        }

        HandlerThread handlerThread = this.handlerThread;
        if (handlerThread != null) {
            handlerThread.quitSafely();
        }

        NotificationManager notificationManager = this.notificationManager;
        if (notificationManager != null) {
            notificationManager.cancel(12345678);
        }


        LocationClient client = this.fusedLocationClient;
        if (client != null) {
            // Removing the callback stops deliveries to the looper that was just told to quit.
            client.removeLocationUpdates(this.locationCallback);
        }

        foregroundStarted = false;
        super.onDestroy();
    }

    /** Requests location updates from the FusedLocationApi. */
    public final void requestLocationUpdates() {
        Logger.Companion.info("Requesting location updates");
        // Record that the user has requested location updates
        LocationPrefs.setRequestingLocationUpdates(getApplicationContext(), true);
        LocationPrefs.saveLastLocationTime(getApplicationContext());
        // Start the service so it keeps running when clients unbind
        startService(new Intent(getApplicationContext(), LocationUpdatesService.class));

        // Promotion happens here even while a client is still bound. The guard prevents a second
        // startForeground call.
        if (foregroundStarted == false) {
            promoteToForeground();
        }

        try {
            LocationClient client = this.fusedLocationClient;
            if (client == null) {
                Checks.throwUninitialized("fusedLocationClient");
                throw null;
            }
            LocationRequest request = this.locationRequest;
            if (request == null) {
                Checks.throwUninitialized("locationRequest");
                throw null;
            }
            LocationResultHandler callback = this.locationCallback;
            Handler handler = this.serviceHandler;
            if (handler == null) {
                Checks.throwUninitialized("serviceHandler");
                throw null;
            }
            Looper looper = handler.getLooper();
            client.requestLocationUpdates(request, callback, looper);
        } catch (SecurityException lsEx) {
            // When permission is missing, the persisted flag is turned back off so later unbinds
            // and restarts do not act on it.
            LocationPrefs.setRequestingLocationUpdates(getApplicationContext(), false);
            Logger.Companion.error(lsEx, "Lost location permission. Could not request updates.");
        }
    }

    /** Removes location updates from the FusedLocationApi. */
    public final void stopLocationUpdates() {
        Logger.Companion.info("Removing location updates");
        try {
            LocationClient client = this.fusedLocationClient;
            if (client != null) {
                if (client == null) {
                    Checks.throwUninitialized("fusedLocationClient");
                    throw null;
                }
                client.removeLocationUpdates(this.locationCallback);
            }
        } catch (Exception ex) {
            Logger.Companion.error(ex, "Could not remove location updates");
        } finally {
            LocationPrefs.setRequestingLocationUpdates(getApplicationContext(), false);
            stopForeground(STOP_FOREGROUND_REMOVE);
            NotificationManager manager = this.notificationManager;
            if (manager != null) {
                manager.cancel(12345678);
            }
            this.foregroundStarted = false;
            // stopSelf ends the started state, and the service is destroyed once no client is
            // bound either.
            stopSelf();
        }
    }

    /**
     * Builds the notification used as part of the foreground service.
     */
    public final Notification buildNotification() {
        // Intent to open MapsActivity when notification is clicked
        Intent intent = new Intent(this, MapsActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(
            getApplicationContext(),
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        );

        NotificationBuilder notificationBuilder = new NotificationBuilder(this, CHANNEL_ID);
        notificationBuilder.setSmallIcon(R.drawable.ic_api_markers);
        notificationBuilder.setContentTitle(getString(R.string.location_updated));

        Location location = lastLocation;
        // The text shows raw coordinates such as "(40.4, -3.7)", or "Unknown location" while
        // lastLocation is null.
        String text = location != null
            ? ("(" + location.getLatitude() + ", " + location.getLongitude() + ")")
            : "Unknown location";
        notificationBuilder.setContentText(text);
        notificationBuilder.setWhen(System.currentTimeMillis());
        notificationBuilder.setShowWhen();
        notificationBuilder.setOngoing();
        notificationBuilder.setPriority(-2);

        int iconRes = R.drawable.ic_notification;
        String title = getString(R.string.open);
        // The same pending intent backs the Open action, so tapping it launches MapsActivity.
        notificationBuilder.addAction(iconRes, pendingIntent, title);

        return notificationBuilder.build();
    }
}
