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
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import unnamed.BackupClient;
import unnamed.BackupClientCallsKt;
import unnamed.BackupFile;
import unnamed.IncrementalBackupState;
import unnamed.ListRequest;

/** Cloud backup and restore (job 35). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // AppStart puts MyApp in its place
public class BackupActivityTest {
    private MyApp app;

    @Before
    public void start() throws Exception {
        app = AppStart.start();
        FirebaseAuth.getInstance().signOut();
    }

    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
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
