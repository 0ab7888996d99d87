package com.ralbemex.ralbemex.mapcache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.ralbemex.ralbemex.AppStart;
import com.ralbemex.ralbemex.R;
import com.ralbemex.ralbemex.store.OnlineMapInfo;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import unnamed.AlertDialogBuilder;
import unnamed.AlertDialogImpl;
import unnamed.AppConstants;
import unnamed.BooleanHolder2;
import unnamed.CacheMapTilesTaskKt;
import unnamed.CameraUpdates;
import unnamed.CoroutineLauncher;
import unnamed.GeoBounds;
import unnamed.LayoutStateHolder;
import unnamed.TileCacheRequest;
import unnamed.TileRangeUtils;

/** The tile cache screen (job 25). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // AppStart puts MyApp in its place
public class MapCacheActivityTest {
    @Before
    public void start() throws Exception {
        AppStart.start();
    }

    private static OnlineMapInfo map(String order) {
        OnlineMapInfo map = new OnlineMapInfo();
        map.mapId = "topo";
        map.mapName = "Topo";
        map.order = order;
        map.baseURL = "http://tiles.example/{z}/{x}/{y}.png";
        map.minZoom = 0;
        map.maxZoom = 18;
        map.minLat = -85;
        map.maxLat = 85;
        map.minLng = -180;
        map.maxLng = 180;
        return map;
    }

    private static MapCacheActivity open(OnlineMapInfo map) {
        Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("map", map);
        intent.setClassName("com.ralbemex.ralbemex", MapCacheActivity.class.getName());
        MapCacheActivity activity = Robolectric.buildActivity(MapCacheActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void anOnlineMapIsFramedForCaching() {
        MapCacheActivity activity = open(map("xyz"));
        assertFalse(activity.isFinishing());
        assertEquals("topo", AppConstants.INSTANCE.selectedMap.mapId);
        MapCacheFragment fragment = (MapCacheFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertNotNull(fragment.requireView().findViewById(R.id.transparent_measurement));
        // Once the map is there, the cache button frames the area shown (here a city) and offers zooms 8 to 14.
        Button cache = (Button) ((FrameLayout) fragment.requireView()).getChildAt(2);
        assertEquals("Save for offline use", cache.getText().toString());
        assertTrue(cache.isEnabled());
        fragment.map.moveCamera(CameraUpdates.newLatLngZoom(new LatLng(55.75, 37.6), 13));
        cache.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(fragment.areaPolygon);
        AlertDialog zooms = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("8", ((Spinner) zooms.findViewById(R.id.min_zoom_spinner)).getSelectedItem());
        assertEquals("14", ((Spinner) zooms.findViewById(R.id.max_zoom_spinner)).getSelectedItem());
    }

    @Test
    public void aStoreMapNeedsNoCache() {
        MapCacheActivity activity = open(map("vm"));
        assertTrue(activity.isFinishing());
        assertEquals("This map does not need to be saved for offline use", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAreaOverTheTileBudgetIsRefused() {
        OnlineMapInfo map = map("xyz");
        MapCacheFragment fragment = (MapCacheFragment) open(map).getSupportFragmentManager().findFragmentById(R.id.container);

        TileCacheRequest city = TileRangeUtils.createTileRange(map, 8, 14, new LatLngBounds(new LatLng(55.70, 37.50), new LatLng(55.80, 37.70)));
        assertFalse(fragment.isOverLimit(city));
        assertNull(ShadowToast.getTextOfLatestToast());

        TileCacheRequest country = TileRangeUtils.createTileRange(map, 8, 14, new LatLngBounds(new LatLng(45, 20), new LatLng(60, 50)));
        assertTrue(fragment.isOverLimit(country));
        assertEquals("Too many tiles: " + country.tileCount + " (at most 10000). Choose a smaller area or fewer zoom levels.",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tilesAreCountedOnlyWhereTheMapHasThem() {
        OnlineMapInfo map = map("xyz");
        map.maxZoom = 2;
        // The whole world: zoom 0 has 1 tile, 1 has 4 and 2 has 16; the map stops at zoom 2.
        TileCacheRequest world = TileRangeUtils.createTileRange(map, 0, 14, new LatLngBounds(new LatLng(-85, -180), new LatLng(85, 179.9)));
        assertEquals(21, world.tileCount);
        // An area outside the map's extent has no tiles.
        map.maxLat = 10;
        assertEquals(0, TileRangeUtils.createTileRange(map, 0, 2, new LatLngBounds(new LatLng(20, 0), new LatLng(30, 10))).tileCount);
    }

    @Test
    public void theAreasTilesAreFetchedForEachZoom() throws Exception {
        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
        List<String> fetched = Collections.synchronizedList(new ArrayList<>());
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            fetched.add(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.start();
        OnlineMapInfo map = map("zxy0");
        map.baseURL = "http://127.0.0.1:" + server.getAddress().getPort() + "/%d/%d/%d.png";
        MapCacheActivity activity = open(map);
        MapCacheFragment fragment = (MapCacheFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        GeoBounds area = new GeoBounds(37.5, 55.7, 37.7, 55.8);
        try {
            LayoutStateHolder progress = cache(fragment, map, area);
            assertEquals(Arrays.asList("/1/1/0.png", "/2/2/1.png", "/3/4/2.png"), fetched);
            assertEquals("3 / 3 (+3, !0) z3", ((TextView) progress.secondValue).getText().toString());
        } finally {
            server.stop(0);
        }
        // Without the tile server the cached tiles are still there; others cannot be had.
        assertEquals("3 / 3 (+3, !0) z3", ((TextView) cache(fragment, map, area).secondValue).getText().toString());
        cache(fragment, map, new GeoBounds(-70.5, -33.5, -70.4, -33.4));
        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("No tiles could be downloaded", ((TextView) error.findViewById(android.R.id.message)).getText().toString());
    }

    /** Runs the zoom dialog's caching task for zooms 1-3, as its create button starts it. */
    private static LayoutStateHolder cache(MapCacheFragment fragment, OnlineMapInfo map, GeoBounds area) throws Exception {
        LayoutStateHolder progress = LayoutStateHolder.inflateProgressDialog(fragment.getLayoutInflater());
        AlertDialogImpl dialog = new AlertDialogBuilder(fragment.requireActivity()).buildDialog();
        dialog.show();
        Function2 task = (scope, continuation) -> CacheMapTilesTaskKt.cacheMapTilesTask(fragment, map, 1, 3, area, progress,
                new BooleanHolder2(), dialog, (Continuation) continuation);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), null, null, task, 3);
        for (int i = 0; i < 100 && dialog.isShowing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return progress;
    }
}
