package com.ralbemex.ralbemex.journal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.ralbemex.ralbemex.AppStart;
import com.ralbemex.ralbemex.MapsActivity;
import com.ralbemex.ralbemex.MyApp;
import com.ralbemex.ralbemex.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.Confirmation;
import unnamed.DeleteAction;
import unnamed.DispatcherProvider;
import unnamed.FindOnMapAction;
import unnamed.JournalUiState2;
import unnamed.SelectItem;
import unnamed.SuccessTrack;
import unnamed.Tab;
import unnamed.TrackRowUi;

/**
 * The journal (jobs 26-28), driven through its view models as its Compose screen drives them. The
 * screen is resumed but not made visible: its Compose content is not laid out under the served host.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // AppStart puts MyApp in its place
public class JournalActivityTest {
    private static final String GPX = "<?xml version=\"1.0\"?><gpx version=\"1.1\" creator=\"t\">"
            + "<wpt lat=\"50.1\" lon=\"30.2\"><name>Spring</name></wpt>"
            + "<trk><name> Walk </name><trkseg><trkpt lat=\"50.0\" lon=\"30.0\"><ele>100</ele></trkpt>"
            + "<trkpt lat=\"50.001\" lon=\"30.001\"><ele>101</ele></trkpt><trkpt lat=\"95.0\" lon=\"30.0\"/></trkseg></trk></gpx>";

    private MyApp app;

    @Before
    public void setUp() throws Exception {
        app = AppStart.start();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertTrue(done.getAsBoolean());
    }

    private static JournalUiState2 state(JournalActivity activity) {
        return (JournalUiState2) activity.getJournalViewModel().uiState.getValue();
    }

    private static TrackRowUi row(JournalActivity activity, String uuid) {
        for (Object row : state(activity).tracks) {
            if (((TrackRowUi) row).rowId.equals(uuid)) {
                return (TrackRowUi) row;
            }
        }
        return null;
    }

    /** Opens the journal as FileImportActivity does and waits until the file is imported. */
    private ActivityController<JournalActivity> importFile(String gpx) throws Exception {
        File file = new File(app.getCacheDir(), "walk.gpx");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(gpx);
        }
        Intent intent = new Intent(app, JournalActivity.class).putExtra("myAction", "importPOI")
                .putExtra("uri", Uri.fromFile(file));
        ActivityController<JournalActivity> controller = Robolectric.buildActivity(JournalActivity.class, intent)
                .create().start().resume();
        JournalActivity activity = controller.get();
        waitFor(() -> activity.getImportViewModel().loadingState.getValue() instanceof SuccessTrack);
        return controller;
    }

    @Test
    public void importedTrackIsListedAndCanBeShownOnTheMapAndDeleted() throws Exception {
        ActivityController<JournalActivity> controller = importFile(GPX);
        JournalActivity activity = controller.get();
        SuccessTrack imported = (SuccessTrack) activity.getImportViewModel().loadingState.getValue();
        // The extras are used once: coming back to the screen does not import the file again.
        assertNull(activity.getIntent().getStringExtra("myAction"));
        controller.pause().stop().restart().resume();
        waitFor(() -> row(activity, imported.uuid) != null);
        TrackRowUi row = row(activity, imported.uuid);
        assertEquals("Walk", row.rowTitle);

        activity.getJournalViewModel().onIntent(new SelectItem(Tab.TRACKS, row.rowId));
        activity.getJournalViewModel().onIntent(FindOnMapAction.INSTANCE);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapsActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("showTrack", map.getStringExtra("action"));
        assertEquals(row.rowId, map.getStringExtra("uuid"));
        assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, map.getFlags());

        activity.getJournalViewModel().onIntent(DeleteAction.INSTANCE);
        waitFor(() -> row(activity, row.rowId) == null && state(activity).selectedItemId == null);
        // The track stays stored while its deletion can be undone, and is gone after that.
        assertNotNull(DispatcherProvider.findTrack(row.rowId));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        waitFor(() -> DispatcherProvider.findTrack(row.rowId) == null);
    }

    @Test
    public void savedObjectsAreSharedAsKmz() throws Exception {
        JournalActivity activity = importFile(GPX).get();
        activity.exportKmz();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/vnd.google-earth.kmz", send.getType());
        // The file behind the FileProvider's "cache" root. The view models' factory is process-wide and
        // keeps the application of the first test in this process, so its cache holds the file.
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        File kmz = new File(((Application) activity.getImportViewModel().getApplication()).getCacheDir(),
                stream.getPath().substring("/cache/".length()));
        String kml = null;
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(kmz))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                if (entry.getName().equals("doc.kml")) {
                    kml = new String(zip.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
        }
        assertNotNull(kml);
        assertTrue(kml, kml.contains("Walk") && kml.contains("30.001,50.001"));
        // The point outside the valid latitudes was not imported.
        String uuid = ((SuccessTrack) activity.getImportViewModel().loadingState.getValue()).uuid;
        assertEquals(2, DispatcherProvider.findTrack(uuid).getRoute().size());
    }

    @Test
    public void pickedFileWithSeveralTracksAsksForConfirmation() throws Exception {
        File file = new File(app.getCacheDir(), "two.gpx");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("<gpx version=\"1.1\"><trk><name>A</name><trkseg><trkpt lat=\"50\" lon=\"30\"/></trkseg></trk>"
                    + "<trk><name>B</name><trkseg><trkpt lat=\"51\" lon=\"30\"/></trkseg></trk></gpx>");
        }
        JournalActivity activity = Robolectric.buildActivity(JournalActivity.class).create().start().resume().get();
        activity.openImportFileDialog();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitFor(() -> activity.getImportViewModel().loadingState.getValue() instanceof Confirmation);
        assertEquals(2, ((Confirmation) activity.getImportViewModel().loadingState.getValue()).count);
        assertEquals(2, activity.getImportViewModel().state.addedItems.size());
    }

    @Test
    public void importErrorsAreShown() throws Exception {
        Intent intent = new Intent(app, JournalActivity.class).putExtra("myAction", "importPOI");
        Robolectric.buildActivity(JournalActivity.class, intent).create().start().resume();
        assertEquals(app.getString(R.string.error_has_occurred), ShadowToast.getTextOfLatestToast());

        intent.putExtra("myAction", "importPOI").putExtra("uri", Uri.fromFile(new File(app.getCacheDir(), "gone.gpx")));
        Robolectric.buildActivity(JournalActivity.class, intent).create().start().resume();
        waitFor(() -> "Import failed".equals(ShadowToast.getTextOfLatestToast()));
    }
}
