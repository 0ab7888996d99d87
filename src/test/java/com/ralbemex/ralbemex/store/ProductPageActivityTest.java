package com.ralbemex.ralbemex.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ralbemex.ralbemex.AppStart;
import com.ralbemex.ralbemex.MapsActivity;
import com.ralbemex.ralbemex.MyApp;
import com.ralbemex.ralbemex.account.UserAccountActivityTest;
import com.ralbemex.ralbemex.store.productpage.ProductPageActivity;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import unnamed.ActionDispatcher;
import unnamed.AppConstants;
import unnamed.AppInfo;
import unnamed.AppPaths;
import unnamed.AppResources;
import unnamed.CoroutineLauncher;
import unnamed.DeviceRegion;
import unnamed.DynamicCode;
import unnamed.FetchStatus;
import unnamed.MapDownloadCoroutine;
import unnamed.Preconditions3;
import unnamed.Purchase;
import unnamed.PurchaseManager;
import unnamed.PurchaseVerificationFailed;
import unnamed.ResponseInfo;
import unnamed.ServerSpeedChecker;
import unnamed.SessionState;
import unnamed.ValueHolder;

/** The product page: view (job 21), buy (22), download (23) and test drive (24). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // AppStart puts MyApp in its place
public class ProductPageActivityTest {
    private MyApp app;
    private HttpServer server;
    private final byte[] mapBytes = new byte[3000];
    private String userAgent;

    @Before
    public void start() throws Exception {
        reset();
        app = AppStart.start();
    }

    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
        reset();
    }

    /** The process-wide state that these tests set. */
    private static void reset() {
        // Each test has its own files folder.
        AppPaths.cacheDir = null;
        AppConstants.INSTANCE.ownedMapIds.clear();
        AppConstants.INSTANCE.localMaps.clear();
        AppConstants.INSTANCE.pendingMapId = "";
        DeviceRegion.countryCode = "";
        SessionState.userId = null;
    }

    private static MapInfo map(String mapId) {
        MapInfo map = new MapInfo();
        map.mapId = mapId;
        map.mapName = "Alps";
        map.mapYear = 1900;
        map.mapDesc = "Survey sheets";
        map.fileName = "alps";
        map.fileExt = "sqlitedb";
        map.fileSize = 2.5;
        return map;
    }

    private ProductPageActivity open(MapInfo map) {
        Intent intent = new Intent(app, ProductPageActivity.class).putExtra("parcel_data", map);
        ProductPageActivity page = Robolectric.buildActivity(ProductPageActivity.class, intent).setup().get();
        idle();
        return page;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String button(ProductPageActivity page) {
        return page.binding.primaryButton.getText().toString();
    }

    private File mapFile(int size) throws Exception {
        File dir = AppPaths.getMapsDir(app);
        dir.mkdirs();
        return Files.write(new File(dir, "alps.sqlitedb").toPath(), new byte[size]).toFile();
    }

    /** A purchase manager set up over the page, as the maps screen publishes one. */
    private PurchaseManager publishPurchaseManager(ProductPageActivity page) {
        PurchaseManager manager = (PurchaseManager) app.purchaseManagerProvider.invoke();
        manager.queryPurchases(page);
        manager.settings = new AppResources(app);
        app.container.valueHolder.value = manager;
        idle();
        return manager;
    }

    /** Serves the map file at /maps/alps.sqlitedb on this machine; other paths are not found. */
    private String serveMap() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/maps/", exchange -> {
            userAgent = exchange.getRequestHeaders().getFirst("User-Agent");
            exchange.sendResponseHeaders(200, mapBytes.length);
            exchange.getResponseBody().write(mapBytes);
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Starts the download as the page's Download button does, from the given map servers. */
    private static void startDownload(ProductPageActivity page, String primary, String fallback) {
        MapInfo map = page.mapInfo;
        MapDownloadCoroutine task = new MapDownloadCoroutine(primary + map.getFulFileName(), fallback + map.getFulFileName(),
                new ValueHolder(new ServerSpeedChecker()), page.downloadFileRepository.getTempFile(map).getAbsolutePath(),
                map, page.networkMonitor, new ActionDispatcher(page, map, (byte) 18));
        CoroutineLauncher.launch(Preconditions3.lifecycleScope(page), null, null, task, 3);
    }

    private void download(ProductPageActivity page, String primary, String fallback) throws Exception {
        startDownload(page, primary, fallback);
        for (int i = 0; i < 100 && !"Open".equals(button(page)) && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void showsTheMapAndOffersThePurchase() {
        ProductPageActivity page = open(map("alps-north"));
        assertEquals("Alps 1900", page.binding.subtitleText.getText().toString());
        assertEquals("2.62 MB", page.binding.titleText.getText().toString());
        assertEquals("Survey sheets", page.binding.emptyText.getText().toString());
        assertEquals(4, page.binding.horizontalRecyclerView.getAdapter().getItemCount());
        assertEquals("Buy", button(page));
        // No purchase manager has been published.
        assertEquals("0xB1", ((DynamicCode) page.getViewModel().pendingAction.error).rawCode);
    }

    @Test
    public void aReadableMapFileIsOpenedAndAnEmptyOneIsNot() throws Exception {
        mapFile(0);
        // The store's scan of MyMaps takes the empty file under the map's file name for the map; it is still for sale.
        AppConstants.INSTANCE.storeMaps = new ArrayList(Collections.singletonList(map("alps-north")));
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        assertEquals("alps-north", AppConstants.INSTANCE.localMaps.get(0).mapId);
        assertEquals("Buy", button(open(map("alps-north"))));
        mapFile(10);
        ProductPageActivity page = open(map("alps-north"));
        assertEquals("Open", button(page));
        page.binding.primaryButton.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(MapsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("showMap", next.getStringExtra("action"));
        assertEquals("alps-north", ((MapInfo) next.getParcelableExtra("map")).mapId);
    }

    @Test
    public void anOwnedOrPendingFreeMapIsDownloaded() {
        AppConstants.INSTANCE.ownedMapIds.add("alps_north");
        ProductPageActivity owned = open(map("alps-north"));
        assertEquals("Download", button(owned));
        assertFalse(owned.isPendingDownload);

        AppConstants.INSTANCE.pendingMapId = "ALPS-SOUTH";
        ProductPageActivity free = open(map("alps-south"));
        assertEquals("Download", button(free));
        assertTrue(free.isPendingDownload);
    }

    @Test
    public void withoutThePlayStoreTheMapStaysUnpaid() {
        ProductPageActivity page = open(map("alps-north"));
        publishPurchaseManager(page);
        page.binding.primaryButton.performClick();
        idle();
        assertEquals("Buy", button(page));
        assertTrue(AppConstants.INSTANCE.ownedMapIds.isEmpty());
    }

    @Test
    public void aPurchaseOfAnotherPackageIsRejected() throws Exception {
        ProductPageActivity page = open(map("alps-north"));
        PurchaseManager manager = publishPurchaseManager(page);
        page.binding.primaryButton.performClick();
        idle();
        manager.handlePurchase(new Purchase("{\"packageName\":\"com.other\",\"productId\":\"alps_north\","
                + "\"purchaseState\":1,\"purchaseToken\":\"t\",\"acknowledged\":true}", ""));
        idle();
        assertEquals("Buy", button(page));
        assertEquals(PurchaseVerificationFailed.INSTANCE, page.getViewModel().pendingAction.error);
        assertEquals("The purchase could not be checked", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void billingErrorsTellWhy() {
        ProductPageActivity page = open(map("alps-north"));
        PurchaseManager manager = publishPurchaseManager(page);
        page.binding.primaryButton.performClick();
        idle();
        purchasesUpdated(manager, 1, 0);
        assertNull(ShadowToast.getTextOfLatestToast());
        purchasesUpdated(manager, 6, 1);
        assertEquals("The payment was declined: insufficient funds", ShadowToast.getTextOfLatestToast());
        purchasesUpdated(manager, 3, 0);
        assertEquals("Purchases are not available on this device", ShadowToast.getTextOfLatestToast());
    }

    private static void purchasesUpdated(PurchaseManager manager, int code, int subCode) {
        ResponseInfo result = new ResponseInfo();
        result.responseCode = code;
        result.subResponseCode = subCode;
        manager.onPurchasesUpdated(result, null);
        idle();
    }

    @Test
    public void aVerifiedPurchaseOfThisMapOffersTheDownload() throws Exception {
        ProductPageActivity page = open(map("alps-north"));
        page.onPurchaseSucceeded(Collections.singletonList("alps_south"));
        idle();
        assertEquals("Buy", button(page));
        // The purchase is verified on the server that Remote Config names, and its verdict opens the download.
        List<String> forms = new ArrayList<>();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            forms.add(exchange.getRequestURI().getPath() + "?" + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = "{\"status\":\"SUCCESS\",\"productId\":\"alps_north\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        UserAccountActivityTest.await(() -> app.getRepository().getCurrentState().fetchStatus == FetchStatus.NOT_FETCHED ? null : true);
        UserAccountActivityTest.remoteConfig(app, new JSONObject().put("integrityBaseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/"));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> app.getRepository().refresh(c));
        PurchaseManager manager = publishPurchaseManager(page);
        page.binding.primaryButton.performClick();
        idle();
        manager.handlePurchase(new Purchase("{\"packageName\":\"com.example.atlas\",\"productId\":\"alps_north\","
                + "\"purchaseState\":1,\"purchaseToken\":\"t\",\"acknowledged\":true}", ""));
        UserAccountActivityTest.await(() -> "Download".equals(button(page)) ? true : null);
        assertTrue(forms.get(0), forms.get(0).startsWith("/verify-purchase?packageName=com.ralbemex.ralbemex&productId=alps_north&token=t&"));
        assertTrue(page.mapInfo.isCanBeDownloaded());
    }

    @Test
    public void theDownloadedFreeMapIsMovedIntoMyMapsAndMarkedTaken() throws Exception {
        AppConstants.INSTANCE.pendingMapId = "alps-north";
        ProductPageActivity page = open(map("alps-north"));
        String url = serveMap();
        download(page, url + "none/", url + "maps/");
        assertEquals("Open", button(page));
        assertEquals(3000, new File(AppPaths.getMapsDir(app), "alps.sqlitedb").length());
        assertEquals("vma/" + AppInfo.versionName(), userAgent);
        Task<DocumentSnapshot> taken = FirebaseFirestore.getInstance().collection("devices").document(AppConstants.deviceId)
                .collection("fmg").document("alps").get();
        for (int i = 0; i < 50 && !taken.isComplete(); i++) {
            Thread.sleep(100);
            idle();
        }
        assertEquals("Alps 1900", taken.getResult().get("name"));
    }

    @Test
    public void inUkraineThePrimaryServerIsUsedUnmeasured() throws Exception {
        DeviceRegion.countryCode = "UA";
        AppConstants.INSTANCE.ownedMapIds.add("alps_north");
        ProductPageActivity page = open(map("alps-north"));
        String url = serveMap();
        download(page, url + "none/", url + "maps/");
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
        assertNull(userAgent);
    }

    @Test
    public void aRunningDownloadCanBeStopped() throws Exception {
        DeviceRegion.countryCode = "UA";
        AppConstants.INSTANCE.ownedMapIds.add("alps_north");
        ProductPageActivity page = open(map("alps-north"));
        CountDownLatch release = new CountDownLatch(1);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        ExecutorService handlers = Executors.newCachedThreadPool();
        server.setExecutor(handlers);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, mapBytes.length);
            exchange.getResponseBody().write(mapBytes, 0, 100);
            exchange.getResponseBody().flush();
            try {
                release.await(20, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        startDownload(page, url, url);
        for (int i = 0; i < 50 && page.binding.progressWithStop.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            idle();
        }
        assertEquals(View.VISIBLE, page.binding.stopButton.getVisibility());
        assertTrue(page.binding.stopButton.isEnabled());
        page.binding.stopButton.performClick();
        idle();
        release.countDown();
        handlers.shutdown();
        assertEquals(View.VISIBLE, page.binding.btnBlock.getVisibility());
        assertEquals("Download", button(page));
        assertFalse(page.downloadFileRepository.getTempFile(page.mapInfo).exists());
    }

    @Test
    public void withoutTrustedTimeNoTestDriveIsOffered() {
        SessionState.userId = "user-1";
        ProductPageActivity page = open(map("alps-north"));
        assertEquals(View.INVISIBLE, page.binding.testdriveBtn.getVisibility());
        assertFalse(page.binding.testdriveBtn.isEnabled());
    }
}
