package com.ralbemex.ralbemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PermissionGroupInfo;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Spinner;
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
import com.ralbemex.ralbemex.account.UserAccountActivityTest;
import com.ralbemex.ralbemex.models.VMDraw;
import com.ralbemex.ralbemex.models.VMMarker;
import com.ralbemex.ralbemex.models.VMTrack;
import com.ralbemex.ralbemex.services.LocationUpdatesService;
import com.ralbemex.ralbemex.store.MapInfo;
import com.ralbemex.ralbemex.store.OnlineMapInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import com.ralbemex.ralbemex.ui.maps.location.RecordButton;

import unnamed.ActiveTrackStore;
import unnamed.AlertDialogImpl;
import unnamed.AppConstants;
import unnamed.AppPaths;
import unnamed.CameraUpdates;
import unnamed.ColorItem;
import unnamed.DispatcherProvider;
import unnamed.FastMapListItem;
import unnamed.FetchStatus;
import unnamed.FeatureGate;
import unnamed.MapFileAccess;
import unnamed.MarkerListAdapter;
import unnamed.MultiRoleHolder2;
import unnamed.PermissionRationaleDialog;
import unnamed.RemoteConfigSnapshot;
import unnamed.RecordingState2;
import unnamed.SettingsStore;
import unnamed.TaggedHolder;
import unnamed.TrackStartChoice;
import unnamed.TrackTrimDialog;
import unnamed.WikiKmlImporter;
import unnamed.WikiSettings;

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

    // Job 4: the drawer of maps opens from its button and offers a catalog map open once its file lies in MyMaps;
    // the transparency bar is kept with the screen.
    @Test
    public void drawerOpensAndTransparencyIsSaved() throws Exception {
        start(true);
        MapInfo novgorod = new MapInfo();
        novgorod.mapId = novgorod.fileName = novgorod.mapName = "novgorod";
        novgorod.fileExt = "sqlitedb";
        novgorod.fileSize = 1;
        novgorod.minLat = -85.5;
        novgorod.maxLat = 85.5;
        novgorod.minLng = -179.99;
        novgorod.maxLng = 179.99;
        AppConstants.INSTANCE.storeMaps = new ArrayList(Arrays.asList(novgorod));
        app.getOnlineMapStore().nextSequence();
        File file = new File(AppPaths.getMapsDir(app), "novgorod.sqlitedb");
        MapsActivity activity = launch();
        click(activity, R.id.dravermenu);
        View drawer = activity.findViewById(R.id.drawer_container);
        assertTrue(((DrawerLayout) drawer.getParent()).isDrawerOpen(drawer));
        MarkerListAdapter maps = (MarkerListAdapter) ((RecyclerView) activity.findViewById(R.id.fastMapsRecyclerView)).getAdapter();
        try {
            assertTrue(firstMapLocked(activity, maps, true));
            // The map is downloaded; the next visible area lists it open.
            file.getParentFile().mkdirs();
            assertTrue(file.createNewFile());
            fix(12f);
            click(activity, R.id.btn_my_location);
            assertFalse(firstMapLocked(activity, maps, false));
        } finally {
            AppConstants.INSTANCE.storeMaps = new ArrayList();
            file.delete();
        }

        SeekBar bar = activity.findViewById(R.id.transparencySeekBar);
        assertEquals(100, bar.getProgress());
        // The bar at 100 is an opaque overlay: no transparency.
        Bundle opaque = new Bundle();
        activity.onSaveInstanceState(opaque);
        assertEquals(0f, opaque.getFloat("curTransparency", -1f), 0.001f);
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 40, true);
        Bundle saved = new Bundle();
        activity.onSaveInstanceState(saved);
        assertEquals(0.6f, saved.getFloat("curTransparency"), 0.001f);
    }

    /** Whether the drawer's first map is locked, once the list shows it so (or the wait ends). */
    private static boolean firstMapLocked(MapsActivity activity, MarkerListAdapter maps, boolean expected) throws InterruptedException {
        for (int i = 0; i < 20 && (maps.getItemCount() == 0 || ((FastMapListItem) maps.getItem(0)).isLocked != expected); i++) {
            Thread.sleep(100);
            idle(activity);
        }
        return ((FastMapListItem) maps.getItem(0)).isLocked;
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
        // A file that isn't a map is not opened in the last map's place: the user is told.
        java.nio.file.Files.write(new File(maps, "pskov.sqlitedb").toPath(), "not a map".getBytes());
        map.mapId = map.fileName = "pskov";
        screen.pause().stop().newIntent(new Intent().putExtra("action", "showMap").putExtra("map", map)).restart().start().resume();
        for (int i = 0; i < 10 && !ShadowToast.showedToast(app.getString(R.string.opening_map_error_msg)); i++) {
            Thread.sleep(100);
            idle(activity);
        }
        assertTrue(ShadowToast.showedToast(app.getString(R.string.opening_map_error_msg)));
        // A map whose file name is longer than 20 characters is kept whole, so the next start opens it again.
        java.nio.file.Files.copy(new File(maps, "tver.sqlitedb").toPath(), new File(maps, "tver-three-versts-1853.sqlitedb").toPath());
        map.mapId = map.fileName = "tver-three-versts-1853";
        screen.pause().stop().newIntent(new Intent().putExtra("action", "showMap").putExtra("map", map)).restart().start().resume();
        for (int i = 0; i < 10 && new MapFileAccess(app).currentMapInfo() == null; i++) {
            Thread.sleep(100);
            idle(activity);
        }
        assertEquals("tver-three-versts-1853", new MapFileAccess(app).currentMapInfo().mapId);
        // Tver again, as the process keeps the current map for the next test.
        map.mapId = map.fileName = "tver";
        screen.pause().stop().newIntent(new Intent().putExtra("action", "showMap").putExtra("map", map)).restart().start().resume();
        idle(activity);
        screen.pause().stop();
        CameraPosition camera = renderer(activity).camera;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        assertEquals(camera.target.latitude, prefs.getFloat("last-position-lat", 0f), 1e-4);
        assertEquals(camera.zoom, prefs.getFloat("last-position-zoom", 0f), 1e-4);
    }

    // Job 4: showOnlineMap shows an online map's tiles, and the screen keeps it as an online map, not as a test drive.
    @Test
    public void showOnlineMapIsKeptAsOnline() throws Exception {
        start(true);
        OnlineMapInfo map = new OnlineMapInfo();
        map.mapId = "topo";
        map.mapName = "Topo";
        map.baseURL = "http://tiles.example/{z}/{x}/{y}.png";
        map.maxZoom = 18;
        map.minLat = -85;
        map.maxLat = 85;
        map.minLng = -180;
        map.maxLng = 180;
        ActivityController<MapsActivity> screen = Robolectric.buildActivity(MapsActivity.class).setup();
        MapsActivity activity = idle(screen.get());
        screen.pause().stop().newIntent(new Intent().putExtra("action", "showOnlineMap").putExtra("map", map)).restart().start().resume();
        idle(activity);
        assertEquals("Topo", ShadowToast.getTextOfLatestToast());
        assertEquals(1, shapes(renderer(activity), MapRenderer.Kind.TILE_OVERLAY).size());
        Bundle saved = new Bundle();
        activity.onSaveInstanceState(saved);
        assertEquals("ONLINE", saved.getString("primaryMapMode"));
    }

    // Jobs 4 and 24: a test drive is kept as a test drive, with its token and expiry, when the screen is recreated.
    @Test
    public void testDriveIsKeptWhenRecreated() throws Exception {
        start(true);
        MapInfo map = new MapInfo();
        map.mapId = "tver";
        map.mapName = "Tver";
        map.fileName = "tver";
        map.fileExt = "sqlitedb";
        map.maxZoom = 15;
        map.maxLat = 57;
        map.minLat = 56;
        map.maxLng = 36;
        map.minLng = 35;
        ActivityController<MapsActivity> screen = Robolectric.buildActivity(MapsActivity.class).setup();
        idle(screen.get());
        screen.pause().stop().newIntent(new Intent().putExtra("action", "showTestDriveMap").putExtra("token", "t0k")
                .putExtra("parcel_data", map)).restart().start().resume();
        idle(screen.get());
        screen.recreate();
        Bundle saved = new Bundle();
        idle(screen.get()).onSaveInstanceState(saved);
        assertEquals("TEST_DRIVE", saved.getString("primaryMapMode"));
        assertEquals("t0k", saved.getString("testDriveMapToken"));
        assertTrue(saved.containsKey("testDriveExpiresAt"));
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
        assertTrue(ShadowToast.showedToast(app.getString(R.string.permission_rationale)));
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
        // A coarse fix shows the degraded state.
        Location coarse = new Location("fused");
        coarse.setLatitude(56.9);
        coarse.setLongitude(35.91);
        coarse.setAccuracy(1500f);
        coarse.setTime(System.currentTimeMillis());
        LocationServices.getFusedLocationProviderClient(app).setMockLocation(coarse);
        idle(activity);
        assertEquals(app.getColor(R.color.yellow), ((ImageView) activity.findViewById(R.id.icon_gps_accuracy)).getImageTintList().getDefaultColor());
    }

    // Job 5: location allowed in the system settings while the map screen is stopped gives fixes when it starts again.
    @Test
    public void locationAllowedInSettingsIsUsedOnReturn() throws Exception {
        start(false);
        ActivityController<MapsActivity> screen = Robolectric.buildActivity(MapsActivity.class).setup();
        MapsActivity activity = idle(screen.get());
        screen.pause().stop();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        screen.restart().start().resume();
        idle(activity);
        fix(12f);
        assertEquals("12 m", ((TextView) activity.findViewById(R.id.tv_accuracy_value)).getText().toString());
    }

    // Job 5: the my-location button brings the map to the last fix; pressed again there, with a rotation sensor, it
    // turns the map heading-up.
    @Test
    public void myLocationCentresOnTheFix() throws Exception {
        start(true);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("useCustomMyLocArrow", true).commit();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR));
        MapsActivity activity = launch();
        fix(12f);
        // A fix while nothing is recorded leaves the record button as it is; the compass gets the fix's declination.
        assertEquals(RecordingState2.NORMAL, ((RecordButton) activity.findViewById(R.id.btn_record)).getButtonState());
        assertNotEquals(0f, ((TaggedHolder) activity.requireMapScreen().layerHolder).requireLocationGraph().compassController.declination, 0f);
        click(activity, R.id.btn_my_location);
        assertEquals(new LatLng(56.86, 35.91), renderer(activity).camera.target);
        // The fix is drawn on the map as the location marker.
        assertEquals(new LatLng(56.86, 35.91), shapes(renderer(activity), MapRenderer.Kind.MARKER).get(0).position);
        click(activity, R.id.btn_my_location);
        ImageView myLocation = activity.findViewById(R.id.btn_my_location);
        assertEquals(R.drawable.ic_myloc_rotate_map, shadowOf(myLocation.getDrawable()).getCreatedFromResId());
        // Turned slowly, half a degree an event, the heading-up map still follows.
        float start = 0f;
        for (int i = 0; i <= 10; i++) {
            double half = Math.toRadians(i * 0.5) / 2;
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensors.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR))
                    .setValues(new float[] {0f, 0f, (float) -Math.sin(half), (float) Math.cos(half)}).build());
            start = i == 0 ? renderer(activity).camera.bearing : start;
        }
        assertEquals(start + 5f, renderer(activity).camera.bearing, 0.5f);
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

    // Job 30: the orientation chosen in the settings stays after the first start's location-permission request, and one
    // chosen while the map screen is stopped is applied when it starts again.
    @Test
    public void orientationSettingIsAppliedOnReturn() throws Exception {
        start(false);
        PermissionGroupInfo location = new PermissionGroupInfo();
        location.name = "android.permission-group.LOCATION";
        location.labelRes = android.R.string.ok;
        shadowOf(app.getPackageManager()).addPermissionGroupInfo(location);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("map_screen_orientation", "landscape").commit();
        ActivityController<MapsActivity> screen = Robolectric.buildActivity(MapsActivity.class).setup();
        MapsActivity activity = idle(screen.get());
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof PermissionRationaleDialog) {
                shown.findViewById(R.id.positiveBtn).performClick();
            }
        }
        ShadowActivity.PermissionsRequest asked = shadowOf(idle(activity)).getLastRequestedPermission();
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, idle(activity).getRequestedOrientation());
        screen.pause().stop();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("map_screen_orientation", "portrait").commit();
        screen.restart().start().resume();
        idle(activity);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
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

    // Job 8: the ruler opens its overlay, joins the points tapped on the map, shows their distance (less the last
    // segment after an undo), and closes on the second press.
    @Test
    public void rulerTogglesItsOverlay() throws Exception {
        MapsActivity activity = open();
        click(activity, R.id.btn_ruler);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rulerOverlay).getVisibility());
        MapRenderer map = renderer(activity);
        View mapView = activity.getSupportFragmentManager().findFragmentById(R.id.map_container).requireView();
        map.camera = new CameraPosition(new LatLng(56.85, 35.91), 14f, 0f, 0f);
        LatLng first = map.camera.target;
        mapView.performClick();
        map.camera = new CameraPosition(new LatLng(56.86, 35.91), 14f, 0f, 0f);
        mapView.performClick();
        assertEquals(Arrays.asList(first, new LatLng(56.86, 35.91)), shapes(map, MapRenderer.Kind.POLYLINE).get(0).points);
        map.camera = new CameraPosition(new LatLng(56.87, 35.91), 14f, 0f, 0f);
        mapView.performClick();
        assertEquals("2.22 km", ((TextView) activity.findViewById(R.id.distance)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.delete_draw).getVisibility());
        click(activity, R.id.delete_draw);
        assertEquals("1.11 km", ((TextView) activity.findViewById(R.id.distance)).getText().toString());
        click(activity, R.id.btn_ruler);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.rulerOverlay).getVisibility());
    }

    // Job 8: the draw tool turns a stroke on the map into a line; saving stores the line as a drawing.
    @Test
    public void drawSavesTheStroke() throws Exception {
        MapsActivity activity = open();
        click(activity, R.id.btn_draw);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.save_draw).getVisibility());
        View map = activity.findViewById(R.id.fram_map);
        map.layout(0, 0, 1000, 1000);
        for (int i = 0; i <= 12; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 12 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            map.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, action, 100 + i * 20, 100 + i * 10, 0));
        }
        assertEquals(12, shapes(renderer(activity), MapRenderer.Kind.POLYLINE).get(0).points.size());
        click(activity, R.id.save_draw);
        assertEquals(app.getString(R.string.draw_lines_saved), ShadowToast.getTextOfLatestToast());
        VMDraw draw = (VMDraw) DispatcherProvider.getDraws().iterator().next();
        assertEquals(12, draw.getLines().get(0).getRoute().size());
        assertNotNull(draw.getDate());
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
        // A pair that is a position in neither order is not offered.
        search.getEditText().setText("95.5,200.1");
        for (int i = 0; i < 10 && results.getAdapter().getItemCount() > 0; i++) {
            Thread.sleep(100);
            idle(activity);
        }
        assertEquals(0, results.getAdapter().getItemCount());
    }

    // Job 9: back closes the open search, not the screen, and the search button then opens it again.
    @Test
    public void backClosesTheSearch() throws Exception {
        MapsActivity activity = open();
        click(activity, R.id.btn_search);
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(activity);
        SearchView search = activity.findViewById(R.id.searchView);
        assertFalse(activity.isFinishing());
        assertEquals(View.GONE, search.getVisibility());
        click(activity, R.id.btn_search);
        assertEquals(View.VISIBLE, search.getVisibility());
    }

    // Job 10: wiki KML is uploaded again only while the remote config turns the import on, and only for an area whose
    // centre lies in the allowed box.
    @Test
    public void wikiImportNeedsItsSwitchAndTheAllowedBox() throws Exception {
        start(true);
        SettingsStore settings = app.settingsStore();
        WikiKmlImporter importer = new WikiKmlImporter(settings, DispatcherProvider.INSTANCE, null);
        String tver = "35.8,56.8,36.0,56.9";
        assertFalse(importer.importWithinAllowedBbox(tver));
        // Every value but wikiLogsEnabled (the import switch) is taken from the current config.
        settings.applyRemoteConfig(RemoteConfigSnapshot.copy(app.getRepository().getCurrentState(), null, null, null, null, null,
                null, null, null, null, null, null, null, false, null, null, null, 0, false, false, false, false, false, null, null,
                null, null, false, false, false, null, false, null, 0L, true, null, null, 0, 0, 0.0, false, false, null, false,
                false, null, -1, ~0x2));
        assertTrue(importer.importWithinAllowedBbox(tver));
        assertFalse(importer.importWithinAllowedBbox("30.2,59.9,30.4,60.0"));
    }

    // Job 10: the wiki button shows only while the remote config enables the layer; with the layer on, the places of the
    // visible area are loaded from wikimapia (a local server here) and drawn, tapping one opens its dialog with the
    // place's description and images, keyword tags keep only the places that match, and turning the tool off clears them.
    @Test
    public void wikiPlacesOfTheAreaAreDrawnAndOpen() throws Exception {
        List<String> asked = java.util.Collections.synchronizedList(new ArrayList<>());
        List<String> cookies = java.util.Collections.synchronizedList(new ArrayList<>());
        com.sun.net.httpserver.HttpServer wiki = com.sun.net.httpserver.HttpServer.create(
                new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
        wiki.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().getPath() + "?" + exchange.getRequestURI().getRawQuery());
            cookies.add(String.valueOf(exchange.getRequestHeaders().getFirst("Cookie")));
            if (exchange.getRequestURI().getPath().equals("/101/")) {
                byte[] page = ("<html><body><div id=\"place-description\">Built in 1790</div><img class=\"photo-thumbnail\" "
                        + "src=\"http://wikimapia.org/p/1_75.jpg\"><img class=\"photo-thumbnail\" src=\"http://wikimapia.org/p/2_75.jpg\">"
                        + "</body></html>").getBytes("UTF-8");
                exchange.sendResponseHeaders(200, page.length);
                exchange.getResponseBody().write(page);
                exchange.close();
                return;
            }
            String place = "<Placemark><description><![CDATA[%s <a href=\"http://wikimapia.org/%s/#ge\">more</a>]]>"
                    + "</description><Point><coordinates>%s,56.86</coordinates></Point><LineString><coordinates>%s,56.85 %s,56.85 "
                    + "%5$s,56.87 %4$s,56.87 %4$s,56.85</coordinates></LineString></Placemark>";
            byte[] kml = ("<kml><Document>" + String.format(place, "Old church", "101", "35.91", "35.9", "35.92")
                    + String.format(place, "River mill", "102", "35.95", "35.94", "35.96") + "</Document></kml>").getBytes("UTF-8");
            exchange.sendResponseHeaders(200, kml.length);
            exchange.getResponseBody().write(kml);
            exchange.close();
        });
        wiki.start();
        java.net.ProxySelector system = java.net.ProxySelector.getDefault();
        java.net.Proxy local = new java.net.Proxy(java.net.Proxy.Type.HTTP, wiki.getAddress());
        java.net.ProxySelector.setDefault(new java.net.ProxySelector() {
            @Override
            public List<java.net.Proxy> select(java.net.URI uri) {
                return java.util.Collections.singletonList("wikimapia.org".equals(uri.getHost()) ? local : java.net.Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(java.net.URI uri, java.net.SocketAddress address, java.io.IOException e) {
            }
        });
        try {
            MapsActivity activity = open();
            assertEquals(View.GONE, activity.findViewById(R.id.btn_wiki).getVisibility());
            ((FeatureGate) app.getNetworkStateLazy().getValue()).wikiFlow.setValue(new WikiSettings(true));
            idle(activity);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_wiki).getVisibility());
            activity.getSupportFragmentManager().findFragmentById(R.id.map_container).requireView().layout(0, 0, 1000, 1000);
            renderer(activity).camera = new CameraPosition(new LatLng(56.86, 35.93), 14f, 0f, 0f);
            click(activity, R.id.btn_wiki);
            unnamed.PlacesOverlay places = ((unnamed.Clock2) ((unnamed.TaggedHolder) activity.mapScreen.layerHolder)
                    .requireLocationGraph().mapInitializationController.markerAttacher).placesOverlay;
            for (int i = 0; i < 50 && places.renderedPlaces.size() < 2; i++) {
                Thread.sleep(100);
                idle(activity);
            }
            String bbox = Uri.decode(asked.get(0));
            assertTrue(bbox, bbox.matches("/d\\?lng=1&BBOX=35\\.88\\d*,56\\.83\\d*,35\\.97\\d*,56\\.88\\d*"));
            // The area request carries the Remote Config cookie until a place page gives one.
            assertEquals("verified=1", cookies.get(0));
            assertEquals(2, shapes(renderer(activity), MapRenderer.Kind.POLYGON).size());
            unnamed.CompletionHandler2 church = null;
            for (Object marker : places.renderedPlaces.keySet()) {
                if ("Old church".equals(((unnamed.CompletionHandler2) marker).getTitle())) {
                    church = (unnamed.CompletionHandler2) marker;
                }
            }
            places.registry.test(church);
            places.registry.accept(church);
            idle(activity);
            Dialog details = dialog(activity, "wikiPlaceDialog");
            assertEquals("Old church", ((TextView) details.findViewById(R.id.placeTitle)).getText().toString());
            for (int i = 0; i < 50 && ((TextView) details.findViewById(R.id.placeDesc)).getText().length() == 0; i++) {
                Thread.sleep(100);
                idle(activity);
            }
            assertEquals("Built in 1790", ((TextView) details.findViewById(R.id.placeDesc)).getText().toString());
            assertEquals(View.VISIBLE, details.findViewById(R.id.imagePreview).getVisibility());
            assertEquals(2, ((RecyclerView) details.findViewById(R.id.minImgRecyclerView)).getAdapter().getItemCount());

            Dialog tags = dialog(activity, "WikiTagsDialogFragment");
            ((EditText) tags.findViewById(R.id.text_tag)).setText("church");
            tags.findViewById(R.id.btn_add_tag).performClick();
            ((AlertDialogImpl) tags).getButton(Dialog.BUTTON_POSITIVE).performClick();
            for (int i = 0; i < 50 && (asked.size() < 2 || places.renderedPlaces.size() != 1); i++) {
                Thread.sleep(100);
                idle(activity);
            }
            assertEquals(1, places.renderedPlaces.size());
            assertEquals("Old church", ((unnamed.CompletionHandler2) places.renderedPlaces.keySet().iterator().next()).getTitle());
            // The wiki button turns the tool off and the places leave the map, each time it does.
            click(activity, R.id.btn_wiki);
            idle(activity);
            assertEquals(0, places.renderedPlaces.size());
            click(activity, R.id.btn_wiki);
            for (int i = 0; i < 50 && places.renderedPlaces.isEmpty(); i++) {
                Thread.sleep(100);
                idle(activity);
            }
            assertEquals(1, places.renderedPlaces.size());
            // With "show unmatched" switched on in the tags dialog, the places that match no tag are kept too.
            Dialog again = dialog(activity, "WikiTagsDialogFragment");
            again.findViewById(R.id.switch_show_unmatched).performClick();
            ((AlertDialogImpl) again).getButton(Dialog.BUTTON_POSITIVE).performClick();
            for (int i = 0; i < 50 && places.renderedPlaces.size() != 2; i++) {
                Thread.sleep(100);
                idle(activity);
            }
            assertEquals(2, places.renderedPlaces.size());
            click(activity, R.id.btn_wiki);
            idle(activity);
            assertEquals(0, places.renderedPlaces.size());
            assertEquals(0, shapes(renderer(activity), MapRenderer.Kind.POLYGON).size());
        } finally {
            java.net.ProxySelector.setDefault(system);
            wiki.stop(0);
        }
    }

    // Job 11: with a Remote Config that gives the map-tiles key and a local map open at a zoom of its range, the move
    // button shows over the map's ground overlays; a step up in its dialog moves them by the step it saves, and the
    // dialog then offers its reset.
    @Test
    public void moveDialogStepMovesTheOverlays() throws Exception {
        start(true);
        File maps = AppPaths.getMapsDir(app);
        maps.mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(maps, "rzhev.sqlitedb"), null);
        db.execSQL("CREATE TABLE tiles (x int, y int, z int, s int, image blob, PRIMARY KEY (x, y, z, s))");
        db.execSQL("CREATE TABLE info (maxzoom int, minzoom int)");
        // Zooms 12 and 13, stored flipped around 17; tiles of zoom 13 around the camera's target.
        db.execSQL("INSERT INTO info VALUES (5, 4)");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        for (int x = 4908; x < 4918; x++) {
            for (int y = 2510; y < 2520; y++) {
                db.execSQL("INSERT INTO tiles VALUES (?, ?, 4, 0, ?)", new Object[] {x, y, png.toByteArray()});
            }
        }
        db.close();
        UserAccountActivityTest.await(() -> app.getRepository().getCurrentState().fetchStatus == FetchStatus.NOT_FETCHED ? null : true);
        UserAccountActivityTest.remoteConfig(app, new JSONObject().put("mapTilesKey", "tiles-key"));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> app.getRepository().refresh(continuation));
        try {
            MapInfo map = new MapInfo();
            map.mapId = map.fileName = map.mapName = "rzhev";
            map.fileExt = "sqlitedb";
            ActivityController<MapsActivity> screen = Robolectric.buildActivity(MapsActivity.class).setup();
            MapsActivity activity = idle(screen.get());
            screen.pause().stop().newIntent(new Intent().putExtra("action", "showMap").putExtra("map", map)).restart().start().resume();
            idle(activity);
            ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map_container))
                    .w(googleMap -> googleMap.moveCamera(CameraUpdates.newLatLngZoom(new LatLng(56.86, 35.91), 13)));
            List<MapRenderer.Shape> overlays = shapes(renderer(activity), MapRenderer.Kind.GROUND_OVERLAY);
            for (int i = 0; i < 20 && overlays.isEmpty(); i++) {
                Thread.sleep(100);
                overlays = shapes(renderer(idle(activity)), MapRenderer.Kind.GROUND_OVERLAY);
            }
            assertFalse(overlays.isEmpty());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_move).getVisibility());
            LatLng before = overlays.get(0).position;

            click(activity, R.id.btn_move);
            Dialog move = dialog(activity, "movedialog");
            assertEquals(View.INVISIBLE, move.findViewById(R.id.resetAdjustment).getVisibility());
            move.findViewById(R.id.moveUp).performClick();
            idle(activity);
            float step = PreferenceManager.getDefaultSharedPreferences(app).getFloat("rzhev-latAdjustment", 0f);
            assertTrue(step > 0f);
            assertEquals(before.latitude + step, overlays.get(0).position.latitude, 1e-6);
            assertEquals(before.longitude, overlays.get(0).position.longitude, 1e-9);
            assertEquals(View.VISIBLE, move.findViewById(R.id.resetAdjustment).getVisibility());
        } finally {
            UserAccountActivityTest.remoteConfig(app, new JSONObject());
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> app.getRepository().refresh(continuation));
        }
    }

    /** Records a track of three points, ends it and opens its details dialog. */
    private TrackTrimDialog trackDialog(MapsActivity activity) {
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
        return idle(details);
    }

    // Job 12: the track dialog shares the track as a KML file through the app's file provider, and saves a new name,
    // colour and pin.
    @Test
    public void trackDialogSharesAndSaves() throws Exception {
        MapsActivity activity = open();
        TrackTrimDialog details = trackDialog(activity);
        Dialog dialog = details.getDialog();
        dialog.findViewById(R.id.imageShare).performClick();
        idle(activity);
        ListView formats = (ListView) ShadowDialog.getLatestDialog().findViewById(android.R.id.text1).getParent();
        formats.performItemClick(null, 1, 1);
        for (int i = 0; i < 10 && shadowOf(app).peekNextStartedActivity() == null; i++) {
            Thread.sleep(100);
            idle(activity);
        }
        Intent send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/vnd.google-earth.kml+xml", send.getType());
        assertEquals("com.ralbemex.ralbemex.fileprovider", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());

        ((EditText) dialog.findViewById(R.id.trackName)).setText("Volga walk");
        ((Spinner) dialog.findViewById(R.id.colorSpinner)).setSelection(ColorItem.GREEN.ordinal());
        dialog.findViewById(R.id.imageMapVisibility).performClick();
        ((AlertDialogImpl) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 10 && dialog.isShowing(); i++) {
            Thread.sleep(100);
            idle(activity);
        }
        VMTrack track = (VMTrack) DispatcherProvider.findTrack(details.getTrackUuid());
        assertEquals("Volga walk", track.getTitle());
        assertEquals(ColorItem.GREEN.hex, track.getTrackColor());
        assertTrue(track.isPinnedOnMap());
    }

    // Job 12: trimming a track from its dialog never leaves fewer than two points.
    @Test
    public void trimKeepsTwoPoints() throws Exception {
        MapsActivity activity = open();
        TrackTrimDialog details = trackDialog(activity);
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

    // Job 12: a trim set in its dialog is applied when the track's dialog is saved.
    @Test
    public void trimIsSavedWithTheTrack() throws Exception {
        MapsActivity activity = open();
        TrackTrimDialog details = trackDialog(activity);
        Dialog dialog = details.getDialog();
        dialog.findViewById(R.id.buttonTrimTrack).performClick();
        idle(activity);
        AlertDialog trim = (AlertDialog) dialog(activity, "TrackTrimDialogFragment");
        trim.findViewById(R.id.startNext).performClick();
        trim.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle(activity);
        ((AlertDialogImpl) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 10 && dialog.isShowing(); i++) {
            Thread.sleep(100);
            idle(activity);
        }
        assertEquals(2, ((VMTrack) DispatcherProvider.findTrack(details.getTrackUuid())).getRoute().size());
    }

    // Job 13: in a country of "skAdsCountries" the drawer's map list offers the map request, whose dialog sends its
    // text by mail.
    @Test
    public void mapRequestIsMailed() throws Exception {
        start(true);
        // With the country unknown (its lookup failed) the request is not offered.
        AppConstants.userCountry = "";
        MapsActivity unknown = launch();
        click(unknown, R.id.dravermenu);
        for (int i = 0; i < 20; i++) { // the list is made off the main thread
            Thread.sleep(100);
            idle(unknown);
        }
        assertEquals(0, ((RecyclerView) unknown.findViewById(R.id.fastMapsRecyclerView)).getAdapter().getItemCount());
        AppConstants.userCountry = "RU";
        MapsActivity activity = launch();
        click(activity, R.id.dravermenu);
        RecyclerView maps = activity.findViewById(R.id.fastMapsRecyclerView);
        for (int i = 0; i < 20 && maps.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(100);
            idle(activity);
        }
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

    // Jobs 6, 8 and 12: a track pinned while the screen is open and a saved drawing show on the map as lines; an
    // unpinned track leaves it.
    @Test
    public void pinnedTrackAndSavedDrawingShowOnTheMap() throws Exception {
        MapsActivity activity = open();
        ActiveTrackStore.saveTrackState(app, TrackStartChoice.NEW_TRACK);
        String uuid = ActiveTrackStore.getActiveTrackUuid(app);
        List<LatLng> route = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Location point = new Location("gps");
            point.setLatitude(56.8 + i * 0.001);
            point.setLongitude(35.9);
            point.setTime(1_000_000L + i * 60_000L);
            ActiveTrackStore.recordLocation(app, point);
            route.add(new LatLng(point.getLatitude(), point.getLongitude()));
        }
        new MultiRoleHolder2(app).clearRecordingPrefs();
        DispatcherProvider.setTrackShownOnMap(uuid, true);
        MapRenderer map = renderer(activity);
        for (int i = 0; i < 20 && shapes(map, MapRenderer.Kind.POLYLINE).isEmpty(); i++) {
            Thread.sleep(100);
            idle(activity);
        }
        assertEquals(Arrays.asList(route), pointsOf(shapes(map, MapRenderer.Kind.POLYLINE)));

        click(activity, R.id.btn_draw);
        View frame = activity.findViewById(R.id.fram_map);
        frame.layout(0, 0, 1000, 1000);
        for (int i = 0; i <= 12; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 12 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            frame.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, action, 100 + i * 20, 100 + i * 10, 0));
        }
        List<LatLng> stroke = shapes(map, MapRenderer.Kind.POLYLINE).get(1).points;
        click(activity, R.id.save_draw);
        for (int i = 0; i < 20 && shapes(map, MapRenderer.Kind.POLYLINE).size() < 3; i++) {
            Thread.sleep(100);
            idle(activity);
        }
        assertEquals(Arrays.asList(route, stroke), pointsOf(shapes(map, MapRenderer.Kind.POLYLINE)));
        // Unpinned, the track leaves the map.
        DispatcherProvider.setTrackShownOnMap(uuid, false);
        for (int i = 0; i < 20 && shapes(map, MapRenderer.Kind.POLYLINE).size() > 1; i++) {
            Thread.sleep(100);
            idle(activity);
        }
        assertEquals(Arrays.asList(stroke), pointsOf(shapes(map, MapRenderer.Kind.POLYLINE)));
    }

    private static List<List<LatLng>> pointsOf(List<MapRenderer.Shape> lines) {
        List<List<LatLng>> points = new ArrayList<>();
        for (MapRenderer.Shape line : lines) {
            points.add(line.points);
        }
        return points;
    }

    // Job 6: while a track is recorded, the service's fixes draw the live track: two fixes ten seconds apart give one
    // line that starts at the first; stopping takes it off the map.
    @Test
    public void recordingDrawsTheLiveTrack() throws Exception {
        start(true);
        LocationUpdatesService service = Robolectric.buildService(LocationUpdatesService.class).create().get();
        Intent bind = new Intent(app, LocationUpdatesService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), service.onBind(bind));
        MapsActivity activity = launch();
        click(activity, R.id.btn_record);
        assertTrue(ActiveTrackStore.isRecording(app));
        FusedLocationProviderClient provider = LocationServices.getFusedLocationProviderClient(app);
        provider.setMockMode(true);
        for (int i = 0; i < 2; i++) {
            Location location = new Location("fused");
            location.setLatitude(56.86 + i * 0.001);
            location.setLongitude(35.91 + i * 0.001);
            location.setAccuracy(12f);
            location.setTime(1_000_000L + i * 10_000L);
            provider.setMockLocation(location);
            idle(provider);
            shadowOf(service.serviceHandler.getLooper()).idle();
            idle(provider);
        }
        List<MapRenderer.Shape> lines = shapes(renderer(activity), MapRenderer.Kind.POLYLINE);
        assertEquals(1, lines.size());
        assertEquals(2, lines.get(0).points.size());
        assertEquals(new LatLng(56.86, 35.91), lines.get(0).points.get(0));
        // Stopping takes the live track off the map.
        click(activity, R.id.btn_record);
        assertFalse(ActiveTrackStore.isRecording(app));
        assertTrue(shapes(renderer(activity), MapRenderer.Kind.POLYLINE).isEmpty());
    }
}
