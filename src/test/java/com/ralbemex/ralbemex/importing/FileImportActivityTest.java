package com.ralbemex.ralbemex.importing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.ralbemex.ralbemex.AppStart;
import com.ralbemex.ralbemex.R;
import com.ralbemex.ralbemex.journal.JournalActivity;
import com.ralbemex.ralbemex.store.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Files opened from other apps (job 29). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // AppStart puts MyApp in its place
public class FileImportActivityTest {
    @Before
    public void setUp() throws Exception {
        AppStart.start();
    }

    /** Opens uri (with type, when given) in FileImportActivity; returns what it started, or null. */
    private static Intent open(String action, Uri uri, String type, int flags) {
        Intent intent = new Intent(action);
        intent.setDataAndType(uri, type);
        intent.setFlags(flags);
        FileImportActivity activity = Robolectric.buildActivity(FileImportActivity.class, intent).create().get();
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void trackFileGoesToTheJournalImport() {
        Uri uri = Uri.parse("file:///sdcard/Download/Walk.GPX");
        Intent started = open(Intent.ACTION_VIEW, uri, null, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        assertEquals(JournalActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("importPOI", started.getStringExtra("myAction"));
        assertEquals(uri, started.getParcelableExtra("uri", Uri.class));
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, started.getFlags());
    }

    @Test
    public void mapFileGoesToTheStoreWhateverItsType() {
        Uri uri = Uri.parse("file:///sdcard/Download/alps.sqlitedb");
        // The sender's track type does not outweigh the map extension; only grant flags are handed on.
        Intent started = open(Intent.ACTION_VIEW, uri, "application/gpx+xml",
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(uri, started.getData());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, started.getFlags());
    }

    @Test
    public void trackTypeWithoutExtensionGoesToTheJournal() {
        Intent started = open(Intent.ACTION_VIEW, Uri.parse("content://files/document/17"),
                "Application/GPX+XML; charset=utf-8", 0);
        assertEquals(JournalActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void otherFilesAndIntentsAreRefused() {
        String unsupported = RuntimeEnvironment.getApplication().getString(R.string.err_title_unsupported_file);
        assertNull(open(Intent.ACTION_VIEW, Uri.parse("file:///sdcard/notes.txt"), "*/*", 0));
        assertEquals(unsupported, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        assertNull(open(Intent.ACTION_SEND, Uri.parse("file:///sdcard/Walk.gpx"), null, 0));
        assertEquals(unsupported, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recreatedRouterForwardsNothingAgain() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("file:///sdcard/Download/Walk.gpx"));
        FileImportActivity activity = Robolectric.buildActivity(FileImportActivity.class, intent).create(new Bundle()).get();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());
    }
}
