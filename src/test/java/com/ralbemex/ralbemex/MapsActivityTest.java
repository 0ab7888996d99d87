package com.ralbemex.ralbemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PermissionGroupInfo;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.MapRenderer;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.search.SearchView;
import com.ralbemex.ralbemex.models.VMMarker;
import com.ralbemex.ralbemex.services.LocationUpdatesService;
import com.ralbemex.ralbemex.store.MapInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ActiveTrackStore;
import unnamed.AppConstants;
import unnamed.AppPaths;
import unnamed.DispatcherProvider;
import unnamed.MultiRoleHolder2;
import unnamed.PermissionRationaleDialog;
import unnamed.TrackStartChoice;
import unnamed.TrackTrimDialog;

/** The map screen, over the in-process renderer stand-in that the map fragment hands its map. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MapsActivityTest {
    private MyApp app;

    private void start(boolean located) throws Exception {
        app = AppStart.start();
        if (located) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        assertTrue(new File(app.getFilesDir(), "runBefore").createNewFile());
    }

    private MapsActivity open() throws Exception {
        start(true);
        return launch();
    }

    private static MapsActivity launch() {
        return idle(Robolectric.buildActivity(MapsActivity.class).setup().get());
    }

    private static <T> T idle(T value) {
        shadowOf(Looper.getMainLooper()).idle();
        return value;
    }

    private static void click(MapsActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle(activity);
    }

    private static Dialog dialog(MapsActivity activity, String tag) {
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    private static MapRenderer renderer(MapsActivity activity) {
        return ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map_container)).renderer;
    }

    /** The shapes of a kind that are on the map, in the order they were added. */
    private static List<MapRenderer.Shape> shapes(MapRenderer map, MapRenderer.Kind kind) {
        List<MapRenderer.Shape> found = new ArrayList<>();
        for (MapRenderer.Shape shape : map.shapes) {
            if (shape.kind == kind) {
                found.add(shape);
            }
        }
        return found;
    }

    private void fix(float accuracy) {
        Location location = new Location("fused");
        location.setLatitude(56.86);
        location.setLongitude(35.91);
        location.setAccuracy(accuracy);
        location.setTime(System.currentTimeMillis());
        FusedLocationProviderClient provider = LocationServices.getFusedLocationProviderClient(app);
        provider.setMockMode(true);
        provider.setMockLocation(location);
        idle(provider);
    }

    // Job 4: the drawer of maps opens from its button; the transparency bar is kept with the screen.
    @Test
    public void drawerOpensAndTransparencyIsSaved() throws Exception {
        MapsActivity activity = open();
        click(activity, R.id.dravermenu);
        View drawer = activity.findViewById(R.id.drawer_container);
        assertTrue(((DrawerLayout) drawer.getParent()).isDrawerOpen(drawer));

        SeekBar bar = activity.findViewById(R.id.transparencySeekBar);
        assertEquals(100, bar.getProgress());
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 40, true);
        Bundle saved = new Bundle();
        activity.onSaveInstanceState(saved);
        assertEquals(0.6f, saved.getFloat("curTransparency"), 0.001f);
    }

    // Job 4: showMap with a map file from the store opens it over the map; leaving the screen keeps the camera.
    @Test
    public void showMapOpensTheFileAndTheCameraIsSaved() throws Exception {
        start(true);
        File maps = AppPaths.getMapsDir(app);
        maps.mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(maps, "tver.sqlitedb"), null);
        db.execSQL("CREATE TABLE tiles (x int, y int, z int, s int, image blob, PRIMARY KEY (x, y, z, s))");
        db.execSQL("CREATE TABLE info (maxzoom int, minzoom int)");
        db.close();
        MapInfo map = new MapInfo();
        map.mapId = "tver";
        map.mapName = "Tver";
        map.mapYear = 1853;
        map.fileName = "tver";
        map.fileExt = "sqlitedb";
        ActivityController<MapsActivity> screen = Robolectric.buildActivity(MapsActivity.class).setup();
        MapsActivity activity = idle(screen.get());
        screen.pause().stop().newIntent(new Intent().putExtra("action", "showMap").putExtra("map", map)).restart().start().resume();
        for (int i = 0; i < 10 && shapes(renderer(activity), MapRenderer.Kind.TILE_OVERLAY).isEmpty(); i++) {
            Thread.sleep(100);
            idle(activity);
        }
        assertEquals("Tver 1853", ShadowToast.getTextOfLatestToast());
        assertEquals(1, shapes(renderer(activity), MapRenderer.Kind.TILE_OVERLAY).size());
        screen.pause().stop();
        CameraPosition camera = renderer(activity).camera;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        assertEquals(camera.target.latitude, prefs.getFloat("last-position-lat", 0f), 1e-4);
        assertEquals(camera.zoom, prefs.getFloat("last-position-zoom", 0f), 1e-4);
    }

    // Job 5: without location permission the screen explains, asks, and then shows the fix's accuracy.
    @Test
    public void locationPermissionIsAskedFor() throws Exception {
        start(false);
        PermissionGroupInfo location = new PermissionGroupInfo();
        location.name = "android.permission-group.LOCATION";
        location.labelRes = android.R.string.ok;
        shadowOf(app.getPackageManager()).addPermissionGroupInfo(location);
        MapsActivity activity = launch();
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof PermissionRationaleDialog) {
                shown.findViewById(R.id.positiveBtn).performClick();
            }
        }
        idle(activity);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);

        shadowOf(app).grantPermissions(asked.requestedPermissions);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        idle(activity);
        fix(12f);
        assertEquals("12 m", ((TextView) activity.findViewById(R.id.tv_accuracy_value)).getText().toString());
    }

    // Jobs 6 and 8: "showTrackRecBtn" and "showDrawBtn" hide their buttons.
    @Test
    public void recordAndDrawButtonsFollowTheirPreferences() throws Exception {
        start(true);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("showTrackRecBtn", false).putBoolean("showDrawBtn", false).commit();
        MapsActivity activity = launch();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.btn_record).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.btn_draw).getVisibility());
    }

    // Job 7: "showAddMarkerBtn" shows the add-marker button (the map stays shown); it stores a marker at the last fix,
    // and a long press on the map one at the pressed point.
    @Test
    public void addMarkerStoresOneAtTheFix() throws Exception {
        start(true);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("showAddMarkerBtn", true).commit();
        MapsActivity activity = launch();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_addMarker).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.map_container).getVisibility());
        click(activity, R.id.btn_addMarker);
        assertEquals(app.getString(R.string.msg_current_position_not_determined), ShadowToast.getTextOfLatestToast());
        assertEquals(0, DispatcherProvider.getMarkers().size());
        fix(12f);
        click(activity, R.id.btn_addMarker);
        assertEquals(56.86, ((VMMarker) DispatcherProvider.getMarkers().iterator().next()).getLatitude(), 1e-9);
        // A long press on the map stores one where it was pressed.
        activity.getSupportFragmentManager().findFragmentById(R.id.map_container).requireView().performLongClick();
        idle(activity);
        boolean atPress = false;
        for (Object marker : DispatcherProvider.getMarkers()) {
            atPress |= ((VMMarker) marker).getLatitude() == renderer(activity).camera.target.latitude;
        }
        assertTrue(atPress);
    }

    // Job 6: the record button records through the bound location service, which keeps the fixes.
    @Test
    public void recordButtonRecordsThroughTheService() throws Exception {
        start(true);
        LocationUpdatesService service = Robolectric.buildService(LocationUpdatesService.class).create().get();
        Intent bind = new Intent(app, LocationUpdatesService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), service.onBind(bind));
        MapsActivity activity = launch();
        assertFalse(ActiveTrackStore.isRecording(app));
        click(activity, R.id.btn_record);
        assertTrue(ActiveTrackStore.isRecording(app));
        assertTrue(service.foregroundStarted);
        fix(12f);
        shadowOf(service.serviceHandler.getLooper()).idle();
        assertEquals(56.86, ActiveTrackStore.getLastLatLng(app).latitude, 1e-9);
    }

    // Closing the screen lets go of the location service and of its back handling.
    @Test
    public void closingReleasesServiceAndBackHandling() throws Exception {
        start(true);
        ActivityController<MapsActivity> screen = Robolectric.buildActivity(MapsActivity.class).setup();
        MapsActivity activity = idle(screen.get());
        assertTrue(activity.getOnBackPressedDispatcher().hasEnabledCallbacks());
        screen.pause().stop().destroy();
        assertFalse(activity.getOnBackPressedDispatcher().hasEnabledCallbacks());
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }

    // Job 8: the ruler opens its overlay, joins the points tapped on the map, and closes on the second press.
    @Test
    public void rulerTogglesItsOverlay() throws Exception {
        MapsActivity activity = open();
        click(activity, R.id.btn_ruler);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rulerOverlay).getVisibility());
        MapRenderer map = renderer(activity);
        View mapView = activity.getSupportFragmentManager().findFragmentById(R.id.map_container).requireView();
        LatLng first = map.camera.target;
        mapView.performClick();
        map.camera = new CameraPosition(new LatLng(56.86, 35.91), 14f, 0f, 0f);
        mapView.performClick();
        assertEquals(Arrays.asList(first, new LatLng(56.86, 35.91)), shapes(map, MapRenderer.Kind.POLYLINE).get(0).points);
        click(activity, R.id.btn_ruler);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.rulerOverlay).getVisibility());
    }

    // Job 9: the search button brings up the search view, which offers typed coordinates as a place.
    @Test
    public void searchOffersTypedCoordinates() throws Exception {
        MapsActivity activity = open();
        click(activity, R.id.btn_search);
        SearchView search = activity.findViewById(R.id.searchView);
        assertEquals(View.VISIBLE, search.getVisibility());
        search.getEditText().setText("56.86,35.91");
        RecyclerView results = activity.findViewById(R.id.locationNameRecyclerView);
        for (int i = 0; i < 10 && results.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(100);
            idle(activity);
        }
        results.measure(1000, 1000);
        results.layout(0, 0, 1000, 1000);
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals("56.86,35.91", ((TextView) results.findViewById(R.id.locationNameTV)).getText().toString());
    }

    // Job 11: a move from the dialog is applied, and the dialog then offers its reset.
    @Test
    public void moveDialogStepOffersReset() throws Exception {
        MapsActivity activity = open();
        click(activity, R.id.btn_move);
        Dialog move = dialog(activity, "movedialog");
        assertEquals(View.INVISIBLE, move.findViewById(R.id.resetAdjustment).getVisibility());
        move.findViewById(R.id.moveUp).performClick();
        idle(activity);
        assertEquals(View.VISIBLE, move.findViewById(R.id.resetAdjustment).getVisibility());
    }

    // Job 12: trimming a track from its dialog never leaves fewer than two points.
    @Test
    public void trimKeepsTwoPoints() throws Exception {
        MapsActivity activity = open();
        ActiveTrackStore.saveTrackState(app, TrackStartChoice.NEW_TRACK);
        String uuid = ActiveTrackStore.getActiveTrackUuid(app);
        for (int i = 0; i < 3; i++) {
            Location point = new Location("gps");
            point.setLatitude(56.8 + i * 0.01);
            point.setLongitude(35.9);
            point.setTime(1_000_000L + i * 60_000L);
            ActiveTrackStore.recordLocation(app, point);
        }
        new MultiRoleHolder2(app).clearRecordingPrefs();
        TrackTrimDialog details = new TrackTrimDialog();
        Bundle args = new Bundle();
        args.putString("track_uuid", uuid);
        details.setArguments(args);
        details.show(activity.getSupportFragmentManager(), "TrackPropertiesDialog");
        idle(activity);
        details.getDialog().findViewById(R.id.buttonTrimTrack).performClick();
        idle(activity);
        Dialog trim = dialog(activity, "TrackTrimDialogFragment");
        View endBack = trim.findViewById(R.id.endPrevious);
        for (int i = 0; i < 3; i++) {
            endBack.performClick();
        }
        assertFalse(endBack.isEnabled());
        assertFalse(trim.findViewById(R.id.startNext).isEnabled());
        assertTrue(trim.findViewById(R.id.endNext).isEnabled());
    }

    // Job 13: in a country of "skAdsCountries" the drawer's map list offers the map request, whose dialog sends its
    // text by mail.
    @Test
    public void mapRequestIsMailed() throws Exception {
        start(true);
        AppConstants.userCountry = "RU";
        MapsActivity activity = launch();
        click(activity, R.id.dravermenu);
        RecyclerView maps = activity.findViewById(R.id.fastMapsRecyclerView);
        maps.measure(1000, 1000);
        maps.layout(0, 0, 1000, 1000);
        assertEquals(1, maps.getAdapter().getItemCount());
        maps.getChildAt(0).performClick();
        idle(activity);
        Dialog request = dialog(activity, "skFragment");
        ((EditText) request.findViewById(R.id.youarea)).setText("Tver");
        ((EditText) request.findViewById(R.id.youmsg)).setText("1900s maps");
        ((AlertDialog) request).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle(activity);
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        String mail = Uri.decode(sent.getDataString());
        assertTrue(mail, mail.startsWith("mailto:help+req@support.example?subject=New Request from Atlas App "));
        assertTrue(mail, mail.contains("2.4.3 (885) GPE") && mail.contains("Region: Tver") && mail.contains("Message: 1900s maps"));
    }
}
