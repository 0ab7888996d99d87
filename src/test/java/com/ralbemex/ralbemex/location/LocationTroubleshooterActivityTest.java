package com.ralbemex.ralbemex.location;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.ralbemex.ralbemex.AppStart;
import com.ralbemex.ralbemex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/** The location troubleshooter (job 37): one card per check, a summary, and the actions that fix a check. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // AppStart puts MyApp in its place
public class LocationTroubleshooterActivityTest {
    private static final String[] FOREGROUND = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private static LocationTroubleshooterActivity open() {
        LocationTroubleshooterActivity activity = Robolectric.buildActivity(LocationTroubleshooterActivity.class).setup().get();
        runChecks();
        return activity;
    }

    // The satellite scan and the live test wait up to 10 s each.
    private static void runChecks() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static View click(View card) {
        card.findViewById(R.id.actionButton).performClick();
        return card;
    }

    @Test
    public void permissionCardAndSummaryFollowThePermission() throws Exception {
        Application app = AppStart.start();
        LocationTroubleshooterActivity activity = open();
        View card = activity.findViewById(R.id.foregroundPermissionCheck);
        assertEquals(activity.getString(R.string.location_troubleshooter_status_warning), text(card, R.id.statusText));
        assertEquals(activity.getString(R.string.location_troubleshooter_summary_attention_title), text(activity.getWindow().getDecorView(), R.id.summaryTitleText));
        assertEquals(activity.getString(R.string.location_troubleshooter_action_grant_access), text(card, R.id.actionButton));
        click(card);
        assertArrayEquals(FOREGROUND, shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        shadowOf(app).grantPermissions(FOREGROUND);
        activity.findViewById(R.id.refreshButton).performClick();
        runChecks();
        assertEquals(activity.getString(R.string.location_troubleshooter_status_success), text(card, R.id.statusText));
        assertEquals(View.GONE, card.findViewById(R.id.actionButton).getVisibility());
        // Robolectric gives the live test no fix: with the permission and GPS fine, that is low accuracy.
        assertEquals(activity.getString(R.string.location_troubleshooter_summary_low_accuracy_title), text(activity.getWindow().getDecorView(), R.id.summaryTitleText));
    }

    @Test
    public void skyPlotOpensOnDemandAndTellsWhySatellitesAreMissing() throws Exception {
        AppStart.start();
        LocationTroubleshooterActivity activity = open();
        View liveTest = activity.findViewById(R.id.liveTestCheck);
        View toggle = liveTest.findViewById(R.id.secondaryActionButton);
        View skyPlot = liveTest.findViewById(R.id.expandableContentContainer);
        assertEquals(View.GONE, skyPlot.getVisibility());
        assertEquals(activity.getString(R.string.location_troubleshooter_gnss_blocked_permissions), text(liveTest, R.id.gnssRadarEmptyHint));

        toggle.performClick();
        assertEquals(View.VISIBLE, skyPlot.getVisibility());
        assertEquals(activity.getString(R.string.location_troubleshooter_gnss_hide_button), text(liveTest, R.id.secondaryActionButton));
        toggle.performClick();
        assertEquals(View.GONE, skyPlot.getVisibility());
    }

    @Test
    public void eachCardActionOpensWhatFixesIt() throws Exception {
        Application app = AppStart.start();
        shadowOf(app).grantPermissions(FOREGROUND);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsPowerSaveMode(true);
        LocationTroubleshooterActivity activity = open();
        ShadowActivity shadow = shadowOf(activity);

        // With location off the live test doesn't run, and battery saver has no screen to offer.
        assertEquals(activity.getString(R.string.location_troubleshooter_live_test_blocked_gps), text(activity.findViewById(R.id.liveTestCheck), R.id.detailText));
        View powerSave = activity.findViewById(R.id.powerSaveCheck);
        assertEquals(activity.getString(R.string.location_troubleshooter_status_warning), text(powerSave, R.id.statusText));
        assertEquals(View.GONE, powerSave.findViewById(R.id.actionButton).getVisibility());

        click(activity.findViewById(R.id.gpsCheck));
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadow.getNextStartedActivity().getAction());
        click(activity.findViewById(R.id.batteryOptimizationCheck));
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, shadow.getNextStartedActivity().getAction());
        click(activity.findViewById(R.id.backgroundPermissionCheck));
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, shadow.getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void settingsThatNoScreenAnswersFallBackToTheAppPage() throws Exception {
        Application app = AppStart.start();
        shadowOf(app).checkActivities(true);
        Intent appPage = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", app.getPackageName(), null));
        ResolveInfo settings = new ResolveInfo();
        settings.activityInfo = new ActivityInfo();
        settings.activityInfo.packageName = "com.android.settings";
        settings.activityInfo.name = "AppDetails";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(appPage, settings);
        LocationTroubleshooterActivity activity = open();

        click(activity.findViewById(R.id.batteryOptimizationCheck));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
        assertEquals(app.getPackageName(), started.getData().getSchemeSpecificPart());
    }
}
