package com.ralbemex.ralbemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import com.google.android.gms.maps.model.LatLng;
import com.ralbemex.ralbemex.account.UserAccountActivityTest;
import com.ralbemex.ralbemex.services.catalog.CatalogRepository;
import com.ralbemex.ralbemex.services.catalog.OnlineMapsCatalog;
import com.ralbemex.ralbemex.services.catalog.OnlineMapsCatalog.Online.Group;
import com.ralbemex.ralbemex.store.MapInfo;
import com.ralbemex.ralbemex.store.OnlineMapInfo;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AppConstants;
import unnamed.AvailableCatalogs;
import unnamed.CatalogApi;
import unnamed.CatalogRegionSignals;
import unnamed.FetchStatus;
import unnamed.LocationConfig;
import unnamed.LocationMatcher;
import unnamed.MapRegionState;

/** The app's start (job 1). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // AppStart puts MyApp in its place
public class MyAppTest {
    private MyApp app;
    private CatalogRepository catalogs;

    @Before
    public void setUp() throws Exception {
        app = AppStart.start();
        catalogs = MyApp.Companion.getSupplementalCatalog();
    }

    @Test
    public void startCountsTheSession() {
        assertSame(app, app.getApplicationContext());
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(app).getInt("session_count", 0));
    }

    @Test
    public void locationIntervalIsTheSettingWhenPositiveElseTenSeconds() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("locUpdateTimeKey", "5000").commit();
        assertEquals(5000L, ((LocationConfig) AppStart.start().getLocationTracker().host).updateInterval);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("locUpdateTimeKey", "0").commit();
        assertEquals(10000L, ((LocationConfig) AppStart.start().getLocationTracker().host).updateInterval);
    }

    @Test
    public void localeGivesLanguageCountryAndDefaultMapPosition() {
        app.applyLocaleLocation(new Locale("es", "MX"), false);
        assertEquals("es", AppConstants.language);
        assertEquals("MX", AppConstants.country);
        assertEquals("MX", AppConstants.userRegion);
        assertEquals(new LatLng(38.929654, -77.090668), AppConstants.defaultPosition);

        app.applyLocaleLocation(new Locale("uk", "UA"), false);
        assertEquals(new LatLng(50.4388863, 30.6157517), AppConstants.defaultPosition);

        // An unlisted country takes the fallback point.
        app.applyLocaleLocation(new Locale("pt", "BR"), false);
        assertEquals(AppConstants.DEFAULT_LOCATION, AppConstants.defaultPosition);

        // A configuration change also moves the map's region.
        app.applyLocaleLocation(Locale.FRANCE, true);
        MapRegionState region = (MapRegionState) app.getMapController().regionFlow.getValue();
        assertEquals(new LatLng(48.8586, 2.333643), region.fallbackCenter);
        assertEquals("FR", region.systemCountry);
    }

    @Test
    public void ruServerIsPrimaryForRussiaUnlessTheRegionIsUkraine() {
        Object ru = catalogs.getRuServerLazy().getValue();
        Object main = catalogs.getMainServerLazy().getValue();
        AppConstants.userCountry = "RU";
        AppConstants.userRegion = "";
        assertSame(ru, catalogs.getPrimarySecondaryServer().first);
        assertSame(main, catalogs.getPrimarySecondaryServer().second);
        AppConstants.userRegion = "UA";
        assertSame(main, catalogs.getPrimarySecondaryServer().first);
        AppConstants.userCountry = "";
        AppConstants.userRegion = "";
        assertSame(main, catalogs.getPrimarySecondaryServer().first);
    }

    /** A catalog server's answer; like a real call it may throw. */
    private interface Server {
        Object answer(boolean primary, Object url) throws Exception;
    }

    @SuppressWarnings("unchecked")
    private static <E extends Exception> E rethrow(Exception e) throws E {
        throw (E) e;
    }

    /** Asks through requestWithFallback with 50 ms backoff, noting which server each try went to. */
    private Object request(Server server, List<String> tries) throws Exception {
        Object main = catalogs.getPrimarySecondaryServer().first;
        Function3<Object, Object, Object, Object> call = (api, url, continuation) -> {
            tries.add(api == main ? "primary" : "fallback");
            try {
                return server.answer(api == main, url);
            } catch (Exception e) {
                throw MyAppTest.<RuntimeException>rethrow(e);
            }
        };
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                catalogs.requestWithFallback("json/index_vma.json", (Function3) call, 3, 50L, 1000L, continuation));
    }

    @Test
    public void networkErrorsAreTriedThreeTimesWithBackoffThenTheFallback() throws Exception {
        List<String> tries = new ArrayList<>();
        long start = System.nanoTime();
        Object result = request((primary, url) -> {
            if (primary) {
                throw new IOException("offline");
            }
            return "fallback:" + url;
        }, tries);
        long elapsedMs = (System.nanoTime() - start) / 1_000_000L;
        assertEquals("fallback:json/index_vma.json", result);
        assertEquals(Arrays.asList("primary", "primary", "primary", "fallback"), tries);
        // 50 ms then 100 ms, each with up to 50 ms more.
        assertTrue("waited " + elapsedMs, elapsedMs >= 150L && elapsedMs < 1000L);
    }

    @Test
    public void otherErrorsGoToTheFallbackAtOnceAndThePrimaryErrorIsThrown() throws Exception {
        List<String> tries = new ArrayList<>();
        IllegalStateException primaryError = new IllegalStateException("bad answer");
        try {
            request((primary, url) -> {
                throw primary ? primaryError : new IOException("fallback offline");
            }, tries);
            fail();
        } catch (IllegalStateException e) {
            assertSame(primaryError, e);
        }
        assertEquals(Arrays.asList("primary", "fallback"), tries);
    }

    private static OnlineMapsCatalog.Online.Group.Map map(String icon, String build) {
        return new OnlineMapsCatalog.Online.Group.Map(null, build, null, icon, null, null, null, null, null,
                icon, null, null, null, "17");
    }

    @Test
    public void onlineMapsAboveThisBuildAreDropped() throws Exception {
        Group group = new Group("3", Arrays.asList(map("old", "885,9"), map("new", "886"), map("any", null),
                map(null, "1")), "Online");
        OnlineMapsCatalog catalog = new OnlineMapsCatalog(new OnlineMapsCatalog.Online(Collections.singletonList(group)), null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> catalogs.fetchOnlineCatalog(catalog, continuation));
        List<String> ids = new ArrayList<>();
        for (OnlineMapInfo info : AppConstants.INSTANCE.onlineMaps) {
            ids.add(info.mapId);
        }
        assertEquals(Arrays.asList("old", "any"), ids);
        assertEquals(885, AppConstants.INSTANCE.onlineMaps.get(0).minBuild);
        assertEquals(17, AppConstants.INSTANCE.onlineMaps.get(0).maxZoom);
    }

    /**
     * The catalog client reads a server's answer through the app's HTTP client and JSON converter,
     * from the server that Remote Config names when the request goes out.
     */
    @Test(timeout = 30000)
    public void catalogClientDecodesTheServersAnswer() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"online\":{\"group\":[{\"-id\":\"3\",\"-name\":\"Online\",\"map\":[{\"icon\":\"tiles\",\"desc\":\"Old tiles\"}]}]}}".getBytes();
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            // The server is taken before Remote Config names another.
            CatalogApi api = catalogs.getPrimarySecondaryServer().first;
            UserAccountActivityTest.await(() -> app.getRepository().getCurrentState().fetchStatus == FetchStatus.NOT_FETCHED ? null : true);
            UserAccountActivityTest.remoteConfig(app, new JSONObject().put("baseIndexUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/"));
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> app.getRepository().refresh(continuation));
            OnlineMapsCatalog catalog = (OnlineMapsCatalog) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> api.fetchOnlineMapsCatalog("json/online_vma.json", continuation));
            // A map's description (any JSON value) reaches the online maps as its text.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> catalogs.fetchOnlineCatalog(catalog, continuation));
            assertEquals("Old tiles", AppConstants.INSTANCE.onlineMaps.get(0).mapDesc);
        } finally {
            UserAccountActivityTest.remoteConfig(app, new JSONObject());
            server.stop(0);
        }
    }

    private static void setSignals(LocationMatcher coordinator, String locationCountry, String geoIpCountry) {
        CatalogRegionSignals signals = (CatalogRegionSignals) coordinator.state.getValue();
        coordinator.state.setValue(CatalogRegionSignals.copy(signals, null, locationCountry, geoIpCountry, 1));
    }

    /**
     * A country other than the base one (location first, else GeoIP) asks the catalog server for
     * its supplemental store catalog; back in the base country the store drops it.
     */
    @Test(timeout = 30000)
    public void supplementalCatalogFollowsTheRegion() throws Exception {
        // The app's requests are seen where the network would take them, and none leaves this
        // machine: they go to a closed local port and fail as when offline.
        List<String> requested = Collections.synchronizedList(new ArrayList<>());
        ServerSocket closed = new ServerSocket(0, 0, InetAddress.getLoopbackAddress());
        closed.close();
        Proxy nowhere = new Proxy(Proxy.Type.HTTP, closed.getLocalSocketAddress());
        ProxySelector system = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                requested.add(uri.toString());
                return Collections.singletonList(nowhere);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        try {
            shadowOf(Looper.getMainLooper()).idle();
            LocationMatcher coordinator = app.supplementalCatalogCoordinator;
            String base = ((CatalogRegionSignals) coordinator.state.getValue()).baseCountry;
            MapInfo map = new MapInfo();
            map.mapId = "berlin-1900";
            AppConstants.INSTANCE.altStoreMaps = new ArrayList<>(Collections.singletonList(map));

            setSignals(coordinator, null, "DE");
            String catalog = "https://atlas-main.example/index/json/de/index_vma.json";
            for (int i = 0; i < 200 && !requested.contains(catalog); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertTrue(requested.toString(), requested.contains(catalog));
            assertEquals(1, AppConstants.INSTANCE.altStoreMaps.size());

            setSignals(coordinator, base, "DE");
            for (int i = 0; i < 100 && !AppConstants.INSTANCE.altStoreMaps.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertTrue(AppConstants.INSTANCE.altStoreMaps.isEmpty());
            AvailableCatalogs store = (AvailableCatalogs) app.getOnlineMapStore().stateFlow.delegate.getValue();
            assertTrue(store.supplemental.isEmpty());
        } finally {
            ProxySelector.setDefault(system);
        }
    }
}
