package com.ralbemex.ralbemex.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ralbemex.ralbemex.AppStart;
import com.ralbemex.ralbemex.models.VMMarker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.zip.GZIPInputStream;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import unnamed.CommonCallbacks;
import unnamed.DispatcherProvider;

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
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> DispatcherProvider.saveAll(Collections.singletonList(marker), (kotlin.coroutines.Continuation) c));
        CommonCallbacks.sharedPreferences.edit().putString("ivPlist", "bWFwXzE7").commit();

        Activity activity = migrate(new Intent().putExtra("uuid", "caller-1"));
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("bWFwXzE7", result.getStringExtra("IAPData"));
        assertTrue(kml(result.getByteArrayExtra("MarkersData")).contains("Old mill"));
        assertTrue(result.hasExtra("TracksData"));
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
