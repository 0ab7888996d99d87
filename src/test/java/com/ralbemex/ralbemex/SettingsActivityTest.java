package com.ralbemex.ralbemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.ListPreference;

import com.ralbemex.ralbemex.models.VMLocation;
import com.ralbemex.ralbemex.models.VMTrack;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.AdapterFactory;
import unnamed.AppInfo;
import unnamed.CommonCallbacks;
import unnamed.DispatcherProvider;
import unnamed.ErrorPolicy2;
import unnamed.LocationConfig;
import unnamed.LocationPreferences;
import unnamed.PresenterImpl;
import unnamed.RealmListFactory;

/** The settings screen (jobs 30 and 31). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // AppStart puts MyApp in its place
public class SettingsActivityTest {
    private MyApp app;
    private SettingsActivity activity;
    private SettingsActivity.SettingsFragment fragment;

    @Before
    public void start() throws Exception {
        app = AppStart.start();
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle();
        fragment = (SettingsActivity.SettingsFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of the list that shows this title. */
    private View row(int title) {
        ViewGroup list = fragment.getListView();
        for (int index = 0; index < list.getChildCount(); index++) {
            TextView titleView = list.getChildAt(index).findViewById(android.R.id.title);
            if (titleView != null && activity.getString(title).contentEquals(titleView.getText())) {
                return list.getChildAt(index);
            }
        }
        throw new AssertionError("no row " + activity.getString(title));
    }

    private void click(int title) {
        assertTrue(row(title).performClick());
        idle();
    }

    /** Clicks a delete row and answers its confirmation with this button. */
    private void delete(int title, int button) {
        click(title);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void preferencesActOnTheirItems() {
        click(R.string.pref_about_app_title);
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        assertEquals(AppInfo.getVersionName(), ((TextView) about.findViewById(R.id.appVersion)).getText().toString());

        click(R.string.pref_open_www_title);
        Intent www = nextStarted();
        assertEquals(Intent.ACTION_VIEW, www.getAction());
        assertEquals("https://www.oldcharts.example/", www.getDataString());

        click(R.string.pref_user_account_title);
        assertEquals("com.ralbemex.ralbemex.account.UserAccountActivity", nextStarted().getComponent().getClassName());
        click(R.string.pref_location_troubleshooter_title);
        assertEquals("com.ralbemex.ralbemex.location.LocationTroubleshooterActivity",
                nextStarted().getComponent().getClassName());

        click(R.string.pref_add_to_protected_apps_title);
        Intent battery = nextStarted();
        assertEquals("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", battery.getAction());
        assertEquals("package:com.ralbemex.ralbemex", battery.getDataString());

        click(R.string.pref_email_us_title);
        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getDataString().startsWith("mailto:feedback@contact.example?subject="));
    }

    @Test
    public void checkBoxRowShowsTheStoredValue() {
        click(R.string.pref_check_location_settings_title);
        assertFalse(CommonCallbacks.sharedPreferences.getBoolean("checkLocationSettings", true));
        assertFalse(((LocationPreferences) app.getSourceBinding().getState().getValue()).checkDeviceSettings);
        ViewGroup list = fragment.getListView();
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        assertFalse(((CheckBox) row(R.string.pref_check_location_settings_title).findViewById(android.R.id.checkbox)).isChecked());
    }

    @Test
    public void batteryExemptionIsNotAskedTwice() {
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        click(R.string.pref_add_to_protected_apps_title);
        assertEquals(null, nextStarted());
        assertEquals(app.getString(R.string.no_need_add_to_protected_apps_msg, app.getString(R.string.app_name)),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void facebookGroupShowsOutsideRuAndBy() {
        assertTrue(fragment.findPreference("pref_key_fb_group").isVisible());
    }

    @Test
    @Config(qualifiers = "ru-rBY")
    public void facebookGroupStaysHiddenInBy() {
        assertFalse(fragment.findPreference("pref_key_fb_group").isVisible());
    }

    @Test
    public void locationIntervalIsAppliedLive() {
        ((ListPreference) fragment.findPreference("locUpdateTimeKey")).setValue("5000");
        assertEquals(5000L, ((LocationConfig) app.getLocationTracker().host).updateInterval);
        ((ListPreference) fragment.findPreference("locUpdateTimeKey")).setValue("abc");
        assertEquals(10000L, ((LocationConfig) app.getLocationTracker().host).updateInterval);
    }

    @Test
    public void screenOrientationIsAppliedLive() {
        ((ListPreference) fragment.findPreference("map_screen_orientation")).setValue("landscape");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        ((ListPreference) fragment.findPreference("map_screen_orientation")).setValue("portrait");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }

    @Test
    public void themeIsAppliedLive() {
        ((ListPreference) fragment.findPreference("themePref")).setValue("dark");
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void imageCacheIsClearedAfterConfirmation() throws Exception {
        File cached = new File(app.getDiskCache().getValue().directory, "tile1");
        assertTrue(cached.createNewFile());
        delete(R.string.delete_all_image_cache, DialogInterface.BUTTON_POSITIVE);
        for (int wait = 0; wait < 50 && cached.exists(); wait++) {
            Thread.sleep(20);
        }
        assertFalse(cached.exists());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(activity.getString(R.string.success_results), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tracksAreDeletedButNotTheDrawingLines() throws Exception {
        addTrack("walk", null);
        addTrack("line", "vmdraw");
        delete(R.string.delete_all_tracks, DialogInterface.BUTTON_POSITIVE);
        List<?> left = null;
        for (int wait = 0; wait < 50 && (left == null || left.size() != 1); wait++) {
            Thread.sleep(20);
            left = (List<?>) DispatcherProvider.getRealm().writeBlocking(realm -> new ArrayList<>(((PresenterImpl) realm)
                    .query(AdapterFactory.factory.create(VMTrack.class), "TRUEPREDICATE", new Object[0]).buildNativeQuery()));
        }
        assertEquals(1, left.size());
        assertEquals("line", ((VMTrack) left.get(0)).getUuid());
    }

    private static void addTrack(String uuid, String description) {
        DispatcherProvider.getRealm().writeBlocking(realm -> {
            VMTrack track = new VMTrack();
            track.setUuid(uuid);
            track.setDescription(description);
            track.setRoute(RealmListFactory.unmanagedListOf(new VMLocation(55.0, 37.0)));
            ((PresenterImpl) realm).copyToRealm(track, ErrorPolicy2.ALL);
            return null;
        });
    }
}
