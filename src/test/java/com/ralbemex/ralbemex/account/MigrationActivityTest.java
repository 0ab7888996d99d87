package com.ralbemex.ralbemex.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ralbemex.ralbemex.AppStart;
import com.ralbemex.ralbemex.models.VMLocation;
import com.ralbemex.ralbemex.models.VMMarker;
import com.ralbemex.ralbemex.models.VMTrack;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.GZIPInputStream;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import unnamed.ArchiveImporter;
import unnamed.BackupFeature;
import unnamed.CommonCallbacks;
import unnamed.DispatcherProvider;
import unnamed.DrawingPrimitive;
import unnamed.RealmListFactory;

/** The data hand-over to another app (job 38). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // AppStart puts MyApp in its place
public class MigrationActivityTest {
    @Before
    public void start() throws Exception {
        AppStart.start();
    }

    private Activity migrate(Intent intent) {
        Activity activity = Robolectric.buildActivity(MigrationActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        return activity;
    }

    /** The KML that the caller unpacks (the data is gzip-compressed). */
    private static String kml(byte[] data) throws IOException {
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data))) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void withoutUuidTheCallerGetsCanceled() {
        Activity activity = migrate(new Intent());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("0xZ0"));
    }

    @Test
    public void theCallerGetsPurchasesMarkersAndTracks() throws Exception {
        VMMarker marker = new VMMarker();
        marker.setUuid("m1");
        marker.setTitle("Old mill");
        marker.setSnippet("By the pond\nbehind the church");
        VMTrack track = new VMTrack();
        track.setUuid("t1");
        track.setTitle("Morning walk");
        track.setDescription("1 km");
        track.setRoute(RealmListFactory.unmanagedListOf(new VMLocation(55.0, 37.0), new VMLocation(55.01, 37.0)));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> DispatcherProvider.saveAll(Arrays.asList(marker, track), (kotlin.coroutines.Continuation) c));
        // A restored drawing whose line has no line type.
        DrawingPrimitive line = new DrawingPrimitive("l1", new ArrayList<>(Arrays.asList(Arrays.asList(37.0, 55.0),
                Arrays.asList(37.1, 55.1))), null, 0);
        BackupFeature drawing = new BackupFeature("d1", "drawingLayer", "", "", null, null,
                new ArrayList<>(Collections.singletonList(line)), null, null, null, null, null, null, null, null, 0x7BB0);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new ArchiveImporter(RuntimeEnvironment.getApplication())
                .loadArchive(Collections.singletonList(drawing), RuntimeEnvironment.getApplication().getCacheDir(), (kotlin.coroutines.Continuation) c));
        CommonCallbacks.sharedPreferences.edit().putString("ivPlist", "bWFwXzE7").commit();

        Activity activity = migrate(new Intent().putExtra("uuid", "caller-1"));
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("bWFwXzE7", result.getStringExtra("IAPData"));
        assertTrue(kml(result.getByteArrayExtra("MarkersData")).contains("Old mill"));
        // The snippet's line break stays in the exported KML.
        assertTrue(kml(result.getByteArrayExtra("MarkersData")).contains("By the pond\nbehind the church"));
        assertTrue(kml(result.getByteArrayExtra("TracksData")).contains("Morning walk"));
    }

    @Test
    public void tracksAreLeftOutAboveOneMebibyte() {
        char[] purchases = new char[0x100000];
        java.util.Arrays.fill(purchases, 'a');
        CommonCallbacks.sharedPreferences.edit().putString("ivPlist", new String(purchases)).commit();

        Activity activity = migrate(new Intent().putExtra("uuid", "caller-1"));
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(result.hasExtra("MarkersData"));
        assertFalse(result.hasExtra("TracksData"));
    }
}
