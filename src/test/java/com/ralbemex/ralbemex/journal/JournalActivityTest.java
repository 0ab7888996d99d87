package com.ralbemex.ralbemex.journal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.InfiniteAnimationPolicy;
import androidx.compose.ui.platform.WindowRecomposerFactory;
import androidx.compose.ui.platform.WindowRecomposerPolicy;
import androidx.compose.ui.platform.WindowRecomposer_androidKt;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.ralbemex.ralbemex.AppStart;
import com.ralbemex.ralbemex.MapsActivity;
import com.ralbemex.ralbemex.MyApp;
import com.ralbemex.ralbemex.R;
import com.ralbemex.ralbemex.models.VMDraw;
import com.ralbemex.ralbemex.models.VMLocation;
import com.ralbemex.ralbemex.models.VMTrack;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import unnamed.Confirmation;
import unnamed.DispatcherProvider;
import unnamed.ErrorPolicy2;
import unnamed.PresenterImpl;
import unnamed.RealmListFactory;
import unnamed.JournalUiState2;
import unnamed.MarkerRowUi;
import unnamed.MessageEvent;
import unnamed.SuccessMarker;
import unnamed.SuccessTrack;
import unnamed.SuccessTracks;
import unnamed.TrackRowUi;

/**
 * The journal (jobs 26-28): its Compose screen, driven through its semantics (tabs, rows and their
 * menus, whose clicks are the taps' actions), and the imports it hands to its view models.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // AppStart puts MyApp in its place
public class JournalActivityTest {
    private static final String GPX = "<?xml version=\"1.0\"?><gpx version=\"1.1\" creator=\"t\">"
            + "<trk><name> Walk </name><trkseg><trkpt lat=\"50.0\" lon=\"30.0\"><ele>100</ele></trkpt>"
            + "<trkpt lat=\"50.001\" lon=\"30.001\"><ele>101</ele></trkpt><trkpt lat=\"95.0\" lon=\"30.0\"/></trkseg></trk></gpx>";

    private MyApp app;

    @Before
    public void setUp() throws Exception {
        app = AppStart.start();
        // As Compose's own test rule does: animations that never end (an open menu's position
        // polling) wait instead of running a frame each time the looper idles.
        WindowRecomposerPolicy.INSTANCE.setFactory(view -> WindowRecomposer_androidKt.createLifecycleAwareWindowRecomposer(view, new NoInfiniteAnimations(), null));
    }

    @After
    public void tearDown() {
        WindowRecomposerPolicy.INSTANCE.setFactory(WindowRecomposerFactory.Companion.getLifecycleAware());
    }

    private static final class NoInfiniteAnimations extends AbstractCoroutineContextElement implements InfiniteAnimationPolicy {
        NoInfiniteAnimations() {
            super(InfiniteAnimationPolicy.Key);
        }

        @Override
        public Object onInfiniteOperation(Function1 block, Continuation continuation) {
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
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

    /** The semantics of every window's Compose view: the journal's and its open menus'. */
    private static List<SemanticsNode> roots() {
        List<SemanticsNode> roots = new ArrayList<>();
        Object global = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(JournalActivityTest.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        for (View window : (List<View>) ReflectionHelpers.getField(global, "mViews")) {
            View compose = window instanceof AbstractComposeView ? window : ((ViewGroup) window).findViewById(android.R.id.content);
            while (compose instanceof ViewGroup && !(compose instanceof AndroidComposeView)) {
                compose = ((ViewGroup) compose).getChildAt(0);
            }
            if (compose != null) {
                roots.add(((AndroidComposeView) compose).getSemanticsOwner().getUnmergedRootSemanticsNode());
            }
        }
        return roots;
    }

    private static SemanticsNode node(String tag) {
        List<SemanticsNode> pending = roots();
        while (!pending.isEmpty()) {
            SemanticsNode node = pending.remove(0);
            if (tag.equals(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getTestTag(), () -> null))) {
                return node;
            }
            pending.addAll(node.getChildren());
        }
        return null;
    }

    /** The texts of a node and the nodes under it, one a line. */
    private static String text(SemanticsNode node) {
        List<String> texts = new ArrayList<>();
        List<AnnotatedString> own = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (own != null) {
            for (AnnotatedString part : own) {
                texts.add(part.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            texts.add(text(child));
        }
        texts.removeIf(String::isEmpty);
        return String.join("\n", texts);
    }

    /** Performs the click of the node tagged tag, as a tap on it does. */
    private static void click(String tag) {
        SemanticsNode node = node(tag);
        assertNotNull(tag, node);
        ((Function0<?>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the journal as FileImportActivity does and waits until the file is imported. */
    private ActivityController<JournalActivity> importFile(String gpx) throws Exception {
        return importFile(gpx, SuccessTrack.class);
    }

    private ActivityController<JournalActivity> importFile(String gpx, Class<?> result) throws Exception {
        File file = new File(app.getCacheDir(), "walk.gpx");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(gpx);
        }
        Intent intent = new Intent(app, JournalActivity.class).putExtra("myAction", "importPOI")
                .putExtra("uri", Uri.fromFile(file));
        ActivityController<JournalActivity> controller = Robolectric.buildActivity(JournalActivity.class, intent)
                .create().start().resume();
        JournalActivity activity = controller.get();
        waitFor(() -> result.isInstance(activity.getImportViewModel().loadingState.getValue()));
        return controller;
    }

    // Job 27: a GPX file's waypoints are imported as markers.
    @Test
    public void aWaypointIsImportedAsAMarker() throws Exception {
        JournalActivity activity = importFile("<gpx version=\"1.1\"><wpt lat=\"50.1\" lon=\"30.2\"><name>Spring</name></wpt></gpx>",
                SuccessMarker.class).get();
        SuccessMarker marker = (SuccessMarker) activity.getImportViewModel().loadingState.getValue();
        assertEquals(30.2, marker.longitude, 0);
        // Markers that the class's other tests imported stay in the realm.
        waitFor(() -> state(activity).markers.stream().anyMatch(row -> "Spring".equals(((MarkerRowUi) row).title)));
    }

    @Test
    public void importedTrackIsListedAndShownOnTheMapAndDeletedFromItsRowMenu() throws Exception {
        ActivityController<JournalActivity> controller = importFile(GPX);
        JournalActivity activity = controller.get();
        String uuid = ((SuccessTrack) activity.getImportViewModel().loadingState.getValue()).uuid;
        // The extras are used once: coming back to the screen does not import the file again.
        assertNull(activity.getIntent().getStringExtra("myAction"));
        controller.pause().stop().restart().resume();
        waitFor(() -> row(activity, uuid) != null);
        controller.visible();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Markers", text(node("journal_tab_markers")));
        assertEquals("Tracks", text(node("journal_tab_tracks")));
        assertEquals("Drawings", text(node("journal_tab_draws")));
        // The top bar shows the screen's title, and the tabs' icons take their painters' size.
        assertEquals("Journal", text(node("journal_top_app_bar")));
        assertTrue(node("journal_tab_icon_tracks").getBoundsInRoot().getWidth() > 0);

        click("journal_tab_tracks");
        assertEquals(Boolean.TRUE, node("journal_tab_tracks").getConfig().get(SemanticsProperties.INSTANCE.getSelected()));
        // The row's title and the track's length (about 132 m between its two valid points).
        assertEquals("Walk\n132 m", text(node("track_row_" + uuid)));
        // The row's menu shows the track on the map (its stored flag) and deletes it.
        click("journal_item_menu_" + uuid);
        assertNull(node("journal_item_action_find_on_map"));
        assertEquals("Show on map", text(node("journal_item_action_toggle_map")));
        click("journal_item_action_toggle_map");
        waitFor(() -> row(activity, uuid).shownOnMap);
        assertTrue(DispatcherProvider.findTrack(uuid).isPinnedOnMap());
        // The action closes the menu; the row now marks the track as shown, and its menu offers
        // to hide it and to find it on the map, which opens the map screen at it.
        waitFor(() -> node("journal_item_action_toggle_map") == null);
        assertNotNull(node("journal_item_shown_on_map_" + uuid));
        // Opening the row's menu selected the row.
        assertEquals(uuid, state(activity).selectedItemId);
        // Back while a row is selected clears the selection and keeps the screen.
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> state(activity).selectedItemId == null);
        assertFalse(activity.isFinishing());
        click("journal_item_menu_" + uuid);
        assertEquals("Hide from map", text(node("journal_item_action_toggle_map")));
        click("journal_item_action_find_on_map");
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapsActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("showTrack", map.getStringExtra("action"));
        assertEquals(uuid, map.getStringExtra("uuid"));
        assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, map.getFlags());
        click("journal_item_menu_" + uuid);
        click("journal_item_action_delete");
        click("journal_delete_confirm");
        waitFor(() -> row(activity, uuid) == null);
        // The track stays stored while its deletion can be undone, and is gone after that; the map
        // hides it meanwhile (the app's pending deletions).
        assertNotNull(DispatcherProvider.findTrack(uuid));
        assertTrue(((Set<?>) app.getSharedState().stateView.getValue()).contains(uuid));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        waitFor(() -> DispatcherProvider.findTrack(uuid) == null);
    }

    // Job 28: a row's Share offers the formats; KML sends that item's file through a chooser.
    @Test
    public void aRowIsSharedAsKmlFromItsMenu() throws Exception {
        ActivityController<JournalActivity> controller = importFile(GPX);
        JournalActivity activity = controller.get();
        String uuid = ((SuccessTrack) activity.getImportViewModel().loadingState.getValue()).uuid;
        controller.visible();
        click("journal_tab_tracks");
        waitFor(() -> row(activity, uuid) != null);
        click("journal_item_menu_" + uuid);
        click("journal_item_action_share");
        click("journal_share_format_kml");
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getType(), send.getType().contains("kml"));
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
    }

    // Job 26: a drawing's Rename takes the typed title and stores it.
    @Test
    public void aDrawingIsRenamedFromItsMenu() throws Exception {
        DispatcherProvider.getRealm().writeBlocking(realm -> {
            VMTrack line = new VMTrack();
            line.setUuid("l1");
            line.setDescription("vmdraw");
            line.setRoute(RealmListFactory.unmanagedListOf(new VMLocation(54.0, 36.0), new VMLocation(54.1, 36.1)));
            VMDraw draw = new VMDraw();
            draw.setUuid("d1");
            draw.setTitle("Field");
            draw.setLines(RealmListFactory.unmanagedListOf(line));
            ((PresenterImpl) realm).copyToRealm(draw, ErrorPolicy2.ALL);
            return null;
        });
        JournalActivity activity = Robolectric.buildActivity(JournalActivity.class).create().start().resume().visible().get();
        click("journal_tab_draws");
        waitFor(() -> !state(activity).draws.isEmpty());
        click("journal_item_menu_d1");
        click("journal_item_action_rename");
        SemanticsNode field = node("journal_rename_field");
        while (!field.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
            field = field.getChildren().get(field.getChildren().size() - 1);
        }
        ((Function1<AnnotatedString, Boolean>) field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction())
                .invoke(new AnnotatedString("Meadow", new ArrayList<>(), new ArrayList<>()));
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's confirm button (untagged) is the clickable node that reads OK.
        List<SemanticsNode> pending = roots();
        while (!pending.isEmpty()) {
            SemanticsNode button = pending.remove(0);
            if (button.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && "OK".equals(text(button))) {
                ((Function0<?>) button.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
            }
            pending.addAll(button.getChildren());
        }
        waitFor(() -> "Meadow".equals(DispatcherProvider.getDraw("d1").getTitle()));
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
            writer.write("<gpx version=\"1.1\"><wpt lat=\"50\" lon=\"30\"/><wpt lat=\"51\" lon=\"30\"/>"
                    + "<trk><name>A</name><trkseg><trkpt lat=\"50\" lon=\"30\"/></trkseg></trk>"
                    + "<trk><name>B</name><trkseg><trkpt lat=\"51\" lon=\"30\"/></trkseg></trk></gpx>");
        }
        JournalActivity activity = Robolectric.buildActivity(JournalActivity.class).create().start().resume().get();
        activity.openImportFileDialog();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // A file of several kinds offers them in turn: the two markers first, the tracks once those are in.
        waitFor(() -> activity.getImportViewModel().loadingState.getValue() instanceof Confirmation);
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> activity.getImportViewModel().state != null && !activity.getImportViewModel().state.addedItems.isEmpty());
        assertEquals(2, ((Confirmation) activity.getImportViewModel().loadingState.getValue()).count);
        assertEquals(2, activity.getImportViewModel().state.addedItems.size());
        // The dialog asks; importing takes both tracks.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> activity.getImportViewModel().loadingState.getValue() instanceof SuccessTracks);
        assertEquals(2, ((SuccessTracks) activity.getImportViewModel().loadingState.getValue()).count);
        assertNull(activity.getImportViewModel().state);
        // The import's end clears the busy state and lists what it stored.
        waitFor(() -> !state(activity).isImporting && state(activity).tracks.size() == 2 && state(activity).markers.size() >= 2);
    }

    @Test
    public void importErrorsAreShown() throws Exception {
        Intent intent = new Intent(app, JournalActivity.class).putExtra("myAction", "importPOI");
        Robolectric.buildActivity(JournalActivity.class, intent).create().start().resume();
        assertEquals(app.getString(R.string.error_has_occurred), ShadowToast.getTextOfLatestToast());

        intent.putExtra("myAction", "importPOI").putExtra("uri", Uri.fromFile(new File(app.getCacheDir(), "gone.gpx")));
        JournalActivity activity = Robolectric.buildActivity(JournalActivity.class, intent).create().start().resume().get();
        waitFor(() -> "Import failed".equals(ShadowToast.getTextOfLatestToast()));
        // A failed refresh of the lists (job 26) tells the user too.
        activity.getJournalViewModel().postEvent(new MessageEvent(R.string.err_general));
        waitFor(() -> app.getString(R.string.err_general).equals(ShadowToast.getTextOfLatestToast()));
    }
}
