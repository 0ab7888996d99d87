package com.ralbemex.ralbemex.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.auth.FirebaseAuth;
import com.ralbemex.ralbemex.AppStart;
import com.ralbemex.ralbemex.MyApp;
import com.ralbemex.ralbemex.R;
import com.ralbemex.ralbemex.account.backup.CloudBackupTooLargeException;
import com.ralbemex.ralbemex.models.VMDraw;
import com.ralbemex.ralbemex.models.VMLocation;
import com.ralbemex.ralbemex.models.VMMarker;
import com.ralbemex.ralbemex.models.VMMarkerPhoto;
import com.ralbemex.ralbemex.models.VMTrack;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import unnamed.AdapterFactory;
import unnamed.BaseHost;
import unnamed.BackupClient;
import unnamed.BackupClientCallsKt;
import unnamed.BackupFile;
import unnamed.DispatcherProvider;
import unnamed.ErrorPolicy2;
import unnamed.FetchStatus;
import unnamed.IncrementalBackupState;
import unnamed.KmlExporter;
import unnamed.MarkerPhotoStore;
import unnamed.ListRequest;
import unnamed.PresenterImpl;
import unnamed.RealmInstant;
import unnamed.RealmListFactory;

/** Cloud backup and restore (job 35). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // AppStart puts MyApp in its place
public class BackupActivityTest {
    private MyApp app;

    @Before
    public void start() throws Exception {
        app = AppStart.start();
        FirebaseAuth.getInstance().signOut();
        // The app's realm outlives a test: each starts and ends without stored objects.
        deleteAll();
    }

    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
        deleteAll();
    }

    private BackupActivity open() {
        BackupActivity activity = Robolectric.buildActivity(BackupActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void aSignedOutUserIsSentBack() throws Exception {
        BackupActivity activity = open();
        assertEquals(activity.getString(R.string.err_general), UserAccountActivityTest.await(ShadowToast::getTextOfLatestToast));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backupWithoutLocalDataSendsNothing() throws Exception {
        UserAccountActivityTest.signIn("ann@example.org", "Ann");
        BackupActivity activity = open();
        activity.findViewById(R.id.backupDataBtn).performClick();
        assertEquals(activity.getString(R.string.backup_empty_data), UserAccountActivityTest.await(ShadowToast::getTextOfLatestToast));
    }

    @Test
    public void anExistingCloudBackupIsOverwrittenOnlyAfterConfirming() throws Exception {
        UserAccountActivityTest.signIn("ann@example.org", "Ann");
        BackupActivity activity = open();
        // What the backup reports when the server already holds one (HTTP 409).
        activity.getViewModel().events.trySend(IncrementalBackupState.INSTANCE);
        AlertDialog dialog = (AlertDialog) UserAccountActivityTest.await(ShadowDialog::getLatestDialog);
        assertEquals(activity.getString(R.string.backup_overwrite_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertNull(ShadowToast.getTextOfLatestToast());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(activity.getString(R.string.backup_empty_data), UserAccountActivityTest.await(ShadowToast::getTextOfLatestToast));
    }

    @Test
    public void aBackupOfThisAppIsRestoredAndReported() throws Exception {
        UserAccountActivityTest.signIn("ann@example.org", "Ann");
        // The marker has a photo (a 1x1 PNG), which the restore brings back into the photo store.
        File photoFile = new MarkerPhotoStore(app).resolveSafePath("marker_photos/m1/p1.jpg");
        photoFile.getParentFile().mkdirs();
        Files.write(photoFile.toPath(), Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC"));
        DispatcherProvider.getRealm().writeBlocking(realm -> {
            VMMarker marker = new VMMarker();
            marker.setUuid("m1");
            marker.setTitle("Well");
            marker.setLatitude(55.7);
            marker.setLongitude(37.6);
            VMMarkerPhoto photo = new VMMarkerPhoto();
            photo.setUuid("p1");
            photo.setRelativePath("marker_photos/m1/p1.jpg");
            photo.setNote("");
            try {
                photo.setSha256(MarkerPhotoStore.hashFile(photoFile));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            marker.getPhotos().add(photo);
            ((PresenterImpl) realm).copyToRealm(marker, ErrorPolicy2.ALL);
            VMTrack track = new VMTrack();
            track.setUuid("t1");
            track.setRoute(RealmListFactory.unmanagedListOf(new VMLocation(55.0, 37.0), new VMLocation(55.1, 37.1)));
            track.setRegionDisplayName("Moscow");
            track.setRegionSubAdministrativeArea("Okrug");
            track.setRegionCountryCode("RU");
            track.setDate(new RealmInstant(1700000000L, 0));
            track.setRegionGeocodedAt(new RealmInstant(1700000100L, 0));
            ((PresenterImpl) realm).copyToRealm(track, ErrorPolicy2.ALL);
            VMTrack line = new VMTrack();
            line.setUuid("l1");
            line.setDescription("vmdraw");
            line.setRoute(RealmListFactory.unmanagedListOf(new VMLocation(54.0, 36.0), new VMLocation(54.1, 36.1), new VMLocation(54.2, 36.2)));
            VMDraw draw = new VMDraw();
            draw.setUuid("d1");
            draw.setLines(RealmListFactory.unmanagedListOf(line));
            draw.setDate(new RealmInstant(1700000200L, 0));
            ((PresenterImpl) realm).copyToRealm(draw, ErrorPolicy2.ALL);
            return null;
        });
        byte[] archive = Files.readAllBytes(new KmlExporter(app, 0).exportBackup().toPath());
        deleteAll();
        photoFile.delete();
        List<String> asked = new ArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            asked.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + exchange.getRequestHeaders().getFirst("Authorization"));
            boolean get = exchange.getRequestMethod().equals("GET");
            exchange.sendResponseHeaders(200, get ? archive.length : -1);
            if (get) {
                exchange.getResponseBody().write(archive);
            }
            exchange.close();
        });
        server.start();
        try {
            // The backup server is a Remote Config value, read once the app's own fetch at start has ended.
            UserAccountActivityTest.await(() -> BaseHost.getHost(app).getCurrentState().fetchStatus == FetchStatus.NOT_FETCHED ? null : true);
            UserAccountActivityTest.remoteConfig(app, new JSONObject().put("backupBaseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/"));
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> BaseHost.getHost(app).refresh((Continuation) c));
            BackupActivity activity = open();
            activity.findViewById(R.id.restoreDataBtn).performClick();
            assertEquals(activity.getString(R.string.kmz_import_summary, 1, 1, 1, 2, 1, 3, 5),
                    UserAccountActivityTest.await(ShadowToast::getTextOfLatestToast));
        } finally {
            server.stop(0);
        }
        assertTrue(asked.toString(), asked.contains("GET /v2/RestoreData Bearer " + UserAccountActivityTest.idToken("ann@example.org", "Ann")));
        List<?> restored = (List<?>) DispatcherProvider.getRealm().writeBlocking(realm -> Arrays.asList(
                ((VMMarker) all(realm, VMMarker.class, "uuid = 'm1'").get(0)).getTitle(),
                ((VMMarker) all(realm, VMMarker.class, "uuid = 'm1'").get(0)).getPhotos().size(),
                ((VMTrack) all(realm, VMTrack.class, "uuid = 't1'").get(0)).getRoute().size(),
                ((VMTrack) all(realm, VMTrack.class, "uuid = 't1'").get(0)).getRegionCountryCode(),
                ((VMTrack) all(realm, VMTrack.class, "uuid = 't1'").get(0)).getRegionSubAdministrativeArea(),
                ((VMDraw) all(realm, VMDraw.class, "uuid = 'd1'").get(0)).getLines().get(0).getRoute().size(),
                ((RealmInstant) ((VMTrack) all(realm, VMTrack.class, "uuid = 't1'").get(0)).getDate()).epochSeconds,
                ((RealmInstant) ((VMTrack) all(realm, VMTrack.class, "uuid = 't1'").get(0)).getRegionGeocodedAt()).epochSeconds,
                ((RealmInstant) ((VMDraw) all(realm, VMDraw.class, "uuid = 'd1'").get(0)).getDate()).epochSeconds));
        // The dates come back too: the tracks' and drawings' and the track region's geocoding date.
        assertEquals(Arrays.asList("Well", 1, 2, "RU", "Okrug", 3, 1700000000L, 1700000100L, 1700000200L), restored);
        assertTrue(photoFile.isFile());
    }

    private static void deleteAll() {
        DispatcherProvider.getRealm().writeBlocking(realm -> {
            for (Class<?> type : new Class<?>[]{VMMarker.class, VMMarkerPhoto.class, VMTrack.class, VMDraw.class}) {
                for (Object stored : all(realm, type, "TRUEPREDICATE")) {
                    ((PresenterImpl) realm).delete(stored);
                }
            }
            return null;
        });
    }

    private static List<?> all(Object realm, Class<?> type, String query) {
        return new ArrayList<>(((PresenterImpl) realm).query(AdapterFactory.factory.create(type), query, new Object[0])
                .buildNativeQuery());
    }

    private File zip(int entries, String name, byte[] data) throws IOException {
        File file = new File(app.getCacheDir(), "backup.kmz");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            for (int i = 0; i < entries; i++) {
                zip.putNextEntry(new ZipEntry(i == 0 ? name : "x" + i));
                zip.write(data);
                zip.closeEntry();
            }
        }
        return file;
    }

    @Test
    public void archivesAreHeldToTheirSizeCaps() throws Exception {
        BackupClient client = new BackupClient(app, MyApp.httpClient, "http://localhost/");
        String kml = "<kml><Document><Placemark><name>Well</name><Point><coordinates>37.6,55.7</coordinates></Point></Placemark></Document></kml>";
        ListRequest legacy = (ListRequest) BackupClientCallsKt.readBackupData(client,
                new BackupFile(zip(1, "backup/Markers.KML", kml.getBytes(StandardCharsets.UTF_8))));
        assertEquals(1, legacy.markers.size());
        assertEquals(0, legacy.tracks.size());
        try {
            BackupClientCallsKt.readBackupData(client, new BackupFile(zip(5001, "markers.kml", new byte[0])));
            fail("5001 entries");
        } catch (IOException expected) {
        }
        try {
            BackupClientCallsKt.readBackupData(client, new BackupFile(zip(1, "tracks.kml", new byte[64 * 1024 * 1024 + 1])));
            fail("an entry over 64 MiB");
        } catch (IOException expected) {
        }
        File kmz = new File(app.getCacheDir(), "export.kmz");
        try (RandomAccessFile file = new RandomAccessFile(kmz, "rw")) {
            file.setLength(10 * 1024 * 1024 + 1);
        }
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> BackupClientCallsKt.uploadBackup(client, "token", kmz, false, (Continuation) c));
            fail("a backup over 10 MiB");
        } catch (Exception e) {
            assertTrue(e instanceof CloudBackupTooLargeException);
        }
    }
}
