package com.ralbemex.ralbemex.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.net.Uri;
import android.os.Looper;
import android.os.storage.IStorageManager;
import android.os.storage.StorageManager;
import android.os.storage.VolumeInfo;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ralbemex.ralbemex.AppStart;
import com.ralbemex.ralbemex.MapsActivity;
import com.ralbemex.ralbemex.MyApp;
import com.ralbemex.ralbemex.R;
import com.ralbemex.ralbemex.account.UserAccountActivityTest;
import com.ralbemex.ralbemex.mapcache.MapCacheActivity;
import com.ralbemex.ralbemex.store.productpage.ProductPageActivity;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.json.JSONObject;

import unnamed.AppConstants;
import unnamed.AppPaths;
import unnamed.CacheEntry3;
import unnamed.DiskLruCache2;
import unnamed.FetchStatus;
import unnamed.LocalMapsFragment;
import unnamed.MapDirs;
import unnamed.MapGroupsFragment;
import unnamed.MapIdsLoader;
import unnamed.OnlineMapsFragment;

/** The map store: catalog (job 16), local maps (17), online maps (18), maps from other apps (19), free map (20). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // AppStart puts MyApp in its place
public class MainActivityTest {
    private MyApp app;

    @Before
    public void start() throws Exception {
        app = AppStart.start();
        // Each test has its own files folder and catalogs.
        AppPaths.cacheDir = null;
        MapDirs.myMapsDir = null;
        AppConstants.INSTANCE.storeMaps = new ArrayList();
        AppConstants.INSTANCE.groupedMaps = new TreeMap<>();
        AppConstants.INSTANCE.onlineMaps = new ArrayList<>();
        AppConstants.INSTANCE.localMaps.clear();
    }

    private static MapInfo map(String id, String group, double minLat, double minLng, double maxLat, double maxLng) {
        MapInfo map = new MapInfo();
        map.mapId = id;
        map.fileName = id;
        map.fileExt = "sqlitedb";
        map.mapName = id;
        map.groupName = group;
        map.minLat = minLat;
        map.minLng = minLng;
        map.maxLat = maxLat;
        map.maxLng = maxLng;
        return map;
    }

    /** A map file of the store's format: tiles and the zoom range in info. */
    private static File mapFile(File dir, String name) {
        dir.mkdirs();
        File file = new File(dir, name);
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("CREATE TABLE info (minzoom INTEGER, maxzoom INTEGER)");
        db.execSQL("INSERT INTO info VALUES (3, 12)");
        db.execSQL("CREATE TABLE tiles (x INTEGER, y INTEGER, z INTEGER, s INTEGER, image BLOB)");
        db.close();
        return file;
    }

    private File myMaps() {
        return new File(app.getExternalFilesDir(null), "MyMaps");
    }

    private MainActivity open(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog latestAlert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    /** Clicks a list row as the user does: the row starts the action mode, then the mode's item in its bar. */
    private static void runAction(ListView list, int title) {
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        idle();
        ArrayList<View> items = new ArrayList<>();
        list.getRootView().findViewsWithText(items, list.getContext().getString(title), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        items.get(0).performClick();
        idle();
    }

    @Test
    public void catalogGroupsMapsNearTheUserAndOpensTheProductPage() throws Exception {
        // The user is at 50.5, 37.5: inside the first map, 66 km from the second's nearest corner, 96 km from the third's.
        MapInfo inside = map("inside", "Europe", 50.0, 37.0, 51.0, 38.0);
        MapInfo near = map("near", "Europe", 49.0, 37.0, 50.0, 38.0);
        MapInfo far = map("far", "Asia", 48.0, 37.0, 49.7, 38.0);
        AppConstants.INSTANCE.storeMaps = new ArrayList(Arrays.asList(inside, near, far));
        AppConstants.INSTANCE.groupedMaps.put("Europe", new ArrayList(Arrays.asList(inside, near)));
        AppConstants.INSTANCE.groupedMaps.put("Asia", new ArrayList(Collections.singletonList(far)));
        Location location = new Location("gps");
        location.setLatitude(50.5);
        location.setLongitude(37.5);
        app.getLocationHolder().updateLocation(location);

        MainActivity activity = open(new Intent());
        MapGroupsFragment catalog = (MapGroupsFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        String nearYou = activity.getString(R.string.maps_by_location_group_name);
        assertEquals(Arrays.asList("Asia", "Europe", nearYou), catalog.expandableListAdapter.groups);
        assertEquals(Arrays.asList(inside, near), catalog.expandableListAdapter.childrenByGroup.get(nearYou));
        // Typing in the catalog's search keeps the matching maps; clearing it shows them all again.
        catalog.onQueryTextChange("nea");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(near), catalog.expandableListAdapter.childrenByGroup.get("Europe"));
        catalog.onQueryTextChange("");
        shadowOf(Looper.getMainLooper()).idle();

        ExpandableListView list = activity.findViewById(R.id.expandableListView);
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(2, 1)), 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductPageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("near", ((MapInfo) next.getParcelableExtra("parcel_data")).mapId);

        // A pull asks the catalog server (here on this machine) once more and shows the map added there.
        List<String> asked = Collections.synchronizedList(new ArrayList<>());
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().getPath());
            byte[] body = ("{\"catalog\":{\"group\":[{\"-id\":\"1\",\"-name\":\"Europe\",\"map\":[{\"file\":\"added\",\"name\":\"added\","
                    + "\"ext\":\"sqlitedb\",\"minLat\":\"50\",\"minLng\":\"37\",\"maxLat\":\"51\",\"maxLng\":\"38\"}]}]}}").getBytes();
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            // The catalog server is the one that Remote Config names when the request goes out.
            UserAccountActivityTest.await(() -> app.getRepository().getCurrentState().fetchStatus == FetchStatus.NOT_FETCHED ? null : true);
            UserAccountActivityTest.remoteConfig(app, new JSONObject().put("baseIndexUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/"));
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> app.getRepository().refresh(continuation));
            ((SwipeRefreshLayout) activity.findViewById(R.id.swiperefresh)).mListener.execute2();
            for (int i = 0; i < 100 && ((List) catalog.expandableListAdapter.childrenByGroup.get("Europe")).size() != 1; i++) {
                Thread.sleep(50);
                idle();
            }
            assertEquals("added", ((MapInfo) ((List) catalog.expandableListAdapter.childrenByGroup.get("Europe")).get(0)).mapId);
            // The published catalog is shown without a further fetch (a start whose config fetch failed adds one, hence at most two requests).
            Thread.sleep(500);
            idle();
            assertTrue(asked.toString(), asked.size() <= 2);
        } finally {
            UserAccountActivityTest.remoteConfig(app, new JSONObject());
            server.stop(0);
        }
    }

    @Test
    public void backFromAnotherPageReturnsToTheCatalogAndItsTab() {
        MainActivity activity = open(new Intent());
        androidx.viewpager2.widget.ViewPager2 pager = activity.findViewById(R.id.viewpager);
        activity.findViewById(R.id.navigation_online_maps).performClick();
        assertEquals(2, pager.getCurrentItem());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(R.id.navigation_catalog,
                ((com.google.android.material.bottomnavigation.BottomNavigationView) activity.findViewById(R.id.navigation)).getSelectedItemId());
        // The tab left by Back turns its page again.
        activity.findViewById(R.id.navigation_online_maps).performClick();
        assertEquals(2, pager.getCurrentItem());
        activity.getOnBackPressedDispatcher().onBackPressed();
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void localMapOpensOnTheMapScreenAndIsDeletedAfterConfirming() throws Exception {
        File alps = mapFile(myMaps(), "alps.sqlitedb");
        MainActivity activity = open(new Intent());
        LocalMapsFragment local = (LocalMapsFragment) activity.getSupportFragmentManager().findFragmentByTag("f1");
        assertEquals("alps", ((MapInfo) local.getMMapList().get(0)).mapId);

        runAction(local.getMBinding().listView, R.string.open);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("showMap", next.getStringExtra("action"));
        assertEquals("alps", ((MapInfo) next.getParcelableExtra("map")).mapId);

        // A tile of the map in the disk cache goes with the map.
        DiskLruCache2 cache = app.getDiskCache().getValue();
        String tileKey = DiskLruCache2.keyFor("alps|1");
        File tile = new File(cache.directory, tileKey);
        java.nio.file.Files.write(tile.toPath(), new byte[] {1, 2, 3});
        synchronized (cache.lock) {
            cache.entries.put(tileKey, new CacheEntry3("alps", 3L, 0L, 1));
        }
        runAction(local.getMBinding().listView, R.string.menu_delete);
        assertTrue(alps.exists());
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(alps.exists());
        assertTrue(local.getMMapList().isEmpty());
        for (int i = 0; i < 100 && tile.exists(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertFalse(tile.exists());
        assertFalse(cache.entries.containsKey(tileKey));
    }

    @Test
    public void ownMapsStayLockedWithoutASubscription() {
        MainActivity activity = open(new Intent());
        shadowOf(activity).clickMenuItem(R.id.menu_item_open);
        idle();
        AlertDialog lock = latestAlert();
        assertEquals(activity.getString(R.string.title_load_own_maps),
                ((TextView) lock.findViewById(android.R.id.message)).getText().toString());
        // No billing client is set up on this screen: the buy button cannot sell anything.
        lock.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(activity.getString(R.string.err_general), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        app.getMutableValueHolder().setValue(true);
        shadowOf(activity).clickMenuItem(R.id.menu_item_open);
        idle();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void onlineMapOpensAndCachesOnlyForPremium() {
        OnlineMapInfo tiles = new OnlineMapInfo();
        tiles.mapId = "tiles";
        tiles.order = "tms";
        MainActivity activity = open(new Intent());
        OnlineMapsFragment online = (OnlineMapsFragment) activity.getSupportFragmentManager().findFragmentByTag("f2");
        // The online catalog arrives (the start's own download has no server here); the user pulls to refresh.
        AppConstants.INSTANCE.onlineMaps = new ArrayList<>(Collections.singletonList(tiles));
        online.reloadItems();
        ListView list = online.binding.listView;

        runAction(list, R.string.open);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("showOnlineMap", next.getStringExtra("action"));

        runAction(list, R.string.menu_cache_map);
        assertEquals(activity.getString(R.string.descr_cache_online_maps),
                ((TextView) latestAlert().findViewById(R.id.alertTitle)).getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A valid "CacheMap" licence key opens caching too.
        AppConstants.INSTANCE.cacheMapEnabled = true;
        runAction(list, R.string.menu_cache_map);
        assertEquals(MapCacheActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        AppConstants.INSTANCE.cacheMapEnabled = false;

        app.getMutableValueHolder().setValue(true);
        runAction(list, R.string.menu_cache_map);
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapCacheActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("cacheOnlineMap", next.getStringExtra("action"));
    }

    @Test
    public void mapFileFromAnotherAppIsImportedOnlyWhenUnlocked() throws Exception {
        // A device's storage service knows its volumes; Robolectric's answers none, and the import then checks no space.
        ReflectionHelpers.setField(app.getSystemService(StorageManager.class), "mStorageManager", new IStorageManager.Default() {
            @Override
            public VolumeInfo[] getVolumes(int flags) {
                return new VolumeInfo[0];
            }
        });
        File outside = mapFile(new File(app.getCacheDir(), "in"), "baltic.sqlitedb");
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.fromFile(outside));

        MainActivity activity = open(view);
        assertEquals(activity.getString(R.string.title_load_own_maps),
                ((TextView) latestAlert().findViewById(android.R.id.message)).getText().toString());
        assertFalse(new File(myMaps(), "baltic.sqlitedb").exists());

        app.getMutableValueHolder().setValue(true);
        activity.handleIntent(new Intent(Intent.ACTION_VIEW, Uri.fromFile(new File(outside.getParent(), "notes.txt"))));
        idle();
        assertFalse(new File(myMaps(), "notes.txt").exists());

        activity.handleIntent(view);
        for (int i = 0; i < 50 && !new File(myMaps(), "baltic.sqlitedb").exists(); i++) {
            Thread.sleep(100);
            idle();
        }
        assertTrue(new File(myMaps(), "baltic.sqlitedb").exists());
        assertEquals(1, ((androidx.viewpager2.widget.ViewPager2) activity.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void freeMapIsOfferedAndOpensItsProductPage() {
        MapInfo gift = map("gift", "Europe", 55.0, 37.0, 56.0, 38.0);
        AppConstants.INSTANCE.storeMaps = new ArrayList(Collections.singletonList(gift));
        MainActivity activity = open(new Intent());
        app.getOnlineMapStore().nextSequence();
        ((MapIdsLoader) app.getMapIdsLoaderLazy().getValue()).resultHolder.setValue(Collections.singletonList("gift"));
        idle();

        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("gift", ((TextView) sheet.findViewById(R.id.mapName)).getText().toString());
        sheet.findViewById(R.id.okButton).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductPageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("gift", ((MapInfo) next.getParcelableExtra("parcel_data")).mapId);
        assertEquals("gift", AppConstants.INSTANCE.pendingMapId);
        idle();
        assertFalse(sheet.isShowing());

        // A free map this device has taken (its fmg record) is not offered again, even once deleted.
        Task<Void> taken = FirebaseFirestore.getInstance().collection("devices").document(AppConstants.deviceId).collection("fmg")
                .document("gift").set(Collections.singletonMap("name", "gift"));
        while (!taken.isComplete()) {
            idle();
        }
        activity.finish();
        MainActivity again = open(new Intent());
        app.getOnlineMapStore().nextSequence();
        idle();
        assertSame(sheet, ShadowDialog.getLatestDialog());
    }
}
