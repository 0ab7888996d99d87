package com.ralbemex.ralbemex.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Looper;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.ralbemex.ralbemex.AppStart;
import com.ralbemex.ralbemex.MyApp;
import com.ralbemex.ralbemex.R;
import com.ralbemex.ralbemex.services.navigation.NavigationService;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;


/** Navigating to a point by compass (job 14). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // AppStart puts MyApp in its place
public class NavigationActivityTest {
    private MyApp app;

    @Before
    public void setUp() throws Exception {
        // Robolectric gives activities the application's context unless asked for activity
        // contexts; on a device the screen's getDisplay() is its own display.
        System.setProperty("robolectric.createActivityContexts", "true");
        app = AppStart.start();
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
    }

    @After
    public void tearDown() {
        System.clearProperty("robolectric.createActivityContexts");
    }

    private NavigationActivity open() {
        Intent intent = new Intent(app, NavigationActivity.class).putExtra("target_lat", 55.0).putExtra("target_lng", 37.0);
        NavigationActivity activity = Robolectric.buildActivity(NavigationActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(NavigationActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void locationFixShowsDistanceAltitudeAccuracyAndBearing() {
        NavigationActivity activity = open();
        Location here = new Location("gps");
        here.setLatitude(54.99);
        here.setLongitude(37.0);
        here.setAltitude(150.0);
        here.setAccuracy(12f);
        activity.locationCallback.onLocationResult(LocationResult.create(Collections.singletonList(here)));

        assertEquals("1.1 km", text(activity, R.id.textDistance));
        assertEquals("150 m", text(activity, R.id.textAltitude));
        assertEquals("12 m", text(activity, R.id.textAccuracy));
        // The target lies due north.
        assertEquals(0f, ((CompassView) activity.findViewById(R.id.compass)).getTargetAngle(), 0.5f);
        assertEquals(here, app.getLocationHolder().getState().lastLocation);
    }

    @Test
    public void distancesAreTruncatedToMetresTenthsOfKmOrKm() {
        NavigationActivity activity = open();
        assertEquals("999 m", activity.formatDistance(999.9));
        assertEquals("2.3 km", activity.formatDistance(2345.6));
        assertEquals("12 km", activity.formatDistance(12345.0));
    }

    @Test
    public void sensorsTurnTheDialToTheHeading() {
        SensorManager sensors = (SensorManager) app.getSystemService("sensor");
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        NavigationActivity activity = open();
        // Lying flat, with magnetic north along the device's x axis: the top points west.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(new float[] {0f, 0f, 9.81f}).build());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)).setValues(new float[] {30f, 0f, -40f}).build());
        assertEquals(270f, ((CompassView) activity.findViewById(R.id.compass)).getAngle(), 1f);
    }

    @Test
    public void screenStaysOnUnlessTheSettingIsOff() {
        int keepOn = android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        assertEquals(keepOn, open().getWindow().getAttributes().flags & keepOn);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("dontOffMapScreen", false).commit();
        assertEquals(0, open().getWindow().getAttributes().flags & keepOn);
    }

    @Test
    public void calibrateMenuShowsTheInstructions() {
        NavigationActivity activity = open();
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_item_calibrate_compass));
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.calibrate_compass_dialog_content, activity.getString(android.R.string.ok)),
                message.getText().toString());
    }

    private static Location at(double lat, double lng) {
        Location location = new Location("fused");
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(5f);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    // The voice switch's service: the first fix only seeds the path; the next one is compared with
    // the heading to the target and its instruction shows in the notification.
    @Test
    public void voiceNavigationAnnouncesFromTheSecondFix() {
        Intent start = new Intent(app, NavigationService.class).putExtra("targetLocation", at(55.1, 37.0));
        Robolectric.buildService(NavigationService.class, start).create().startCommand(0, 1);
        FusedLocationProviderClient provider = LocationServices.getFusedLocationProviderClient(app);
        provider.setMockMode(true);
        provider.setMockLocation(at(55.0, 37.0));
        shadowOf(Looper.getMainLooper()).idle();
        provider.setMockLocation(at(55.01, 37.0));
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        android.app.Notification shown = shadowOf(manager).getNotification(12345679);
        assertEquals(app.getString(R.string.keep_going), shadowOf(shown).getContentText().toString());
    }
}
