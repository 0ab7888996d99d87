package com.ralbemex.ralbemex.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.ralbemex.ralbemex.AppStart;
import com.ralbemex.ralbemex.MapsActivity;
import com.ralbemex.ralbemex.MyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import unnamed.ActiveTrackStore;
import unnamed.LocationPrefs;
import unnamed.PrefsCache;
import unnamed.TrackStartChoice;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LocationUpdatesServiceTest {
    private MyApp app;
    private ServiceController<LocationUpdatesService> controller;

    private LocationUpdatesService recording(boolean located) throws Exception {
        app = AppStart.start();
        if (located) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        ActiveTrackStore.saveTrackState(app, TrackStartChoice.NEW_TRACK);
        controller = Robolectric.buildService(LocationUpdatesService.class).create();
        LocationUpdatesService service = controller.get();
        service.onBind(new Intent());
        service.requestLocationUpdates();
        return service;
    }

    private void fix(LocationUpdatesService service, double lat, double lon, float accuracy) {
        Location location = new Location("fused");
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setAccuracy(accuracy);
        location.setTime(System.currentTimeMillis());
        FusedLocationProviderClient provider = LocationServices.getFusedLocationProviderClient(app);
        provider.setMockMode(true);
        provider.setMockLocation(location);
        shadowOf(service.serviceHandler.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Job 15: a recording runs in the foreground with a notification that opens the map; only fixes under 60 m are kept.
    @Test
    public void recordsAccurateFixesInTheForeground() throws Exception {
        LocationUpdatesService service = recording(true);
        assertTrue(LocationPrefs.isRequestingLocationUpdates(app));
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertNotNull(shown);
        assertEquals("channel_01", shown.getChannelId());
        assertEquals(MapsActivity.class.getName(), shadowOf(shown.actions[0].actionIntent).getSavedIntent().getComponent().getClassName());
        assertEquals(NotificationManager.IMPORTANCE_MIN, app.getSystemService(NotificationManager.class).getNotificationChannel("channel_01").getImportance());

        fix(service, 56.85, 35.9, 80f);
        assertNull(ActiveTrackStore.getLastLatLng(app));
        fix(service, 56.86, 35.91, 12f);
        assertEquals(56.86, ActiveTrackStore.getLastLatLng(app).latitude, 1e-9);
        Notification updated = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(12345678);
        assertEquals("(56.86, 35.91)", shadowOf(updated).getContentText().toString());
    }

    // A start with the started_from_notification extra ends the updates and the service.
    @Test
    public void startFromNotificationStops() throws Exception {
        LocationUpdatesService service = recording(true);
        controller.withIntent(new Intent().putExtra("com.ralbemex.ralbemex.started_from_notification", true)).startCommand(0, 1);
        assertFalse(LocationPrefs.isRequestingLocationUpdates(app));
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(12345678));
    }

    // Without location permission the service does not go to the foreground.
    @Test
    public void noForegroundWithoutPermission() throws Exception {
        LocationUpdatesService service = recording(false);
        assertFalse(service.foregroundStarted);
        assertNull(shadowOf(service).getLastForegroundNotification());
    }

    // After a system kill, a recording last fed within the hour resumes on the first bind; an older one does not.
    @Test
    public void resumesOnlyARecentRecording() throws Exception {
        recording(true);
        controller = Robolectric.buildService(LocationUpdatesService.class).create();
        controller.get().onBind(new Intent());
        assertTrue(controller.get().foregroundStarted);
        assertTrue(LocationPrefs.isRequestingLocationUpdates(app));

        PrefsCache.preferences.edit().putLong("last_recorded_location_at", System.currentTimeMillis() - 2 * 3600000L).commit();
        controller = Robolectric.buildService(LocationUpdatesService.class).create();
        controller.get().onBind(new Intent());
        assertFalse(controller.get().foregroundStarted);
        assertFalse(LocationPrefs.isRequestingLocationUpdates(app));
    }
}
