/*
 * Coordinates crash report work. It records user data on the task runner's executor. It also
 * finalizes reports: it creates a marker file, runs the settings handler, opens a session,
 * processes sessions unless a crash is being handled, submits reports once settings allow, and
 * finally removes the marker. pendingReportFile and reportManager are not set by the constructor
 * and must be assigned before finalizeReports runs.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

public final class CrashReportController {
    /**
     * Marker whose state is a CrashFileStore and whose target is a file name inside that store's
     * crash directory.
     */
    public ConnectivityMonitor pendingReportFile;
    public ConnectivityMonitor reportFile;
    public CacheFileManager reportManager;
    public final DataCollectionArbiter fileStore;
    public final Context context;
    public final AppConfig2 idManager;
    public final DataCollectionArbiter dataCollectionArbiter;
    public final ResultCallback7 settingsHandler;
    public final ReportHandler sessionHandler;
    public final CrashFileStore reportSender;
    public final ExclusiveFileMarker crashHandler;
    public final FlexibleHolder logger;
    public final BackingStore taskRunner;
    public final long startTimeMillis;
    public final ClosableHandle lock;

    public CrashReportController(ClockSource clockSource, AppConfig2 idManager, DataCollectionArbiter dataCollectionArbiter, DataCollectionArbiter fileStore, ResultCallback7 settingsHandler, ReportHandler sessionHandler, CrashFileStore reportSender, ExclusiveFileMarker crashHandler, FlexibleHolder logger, BackingStore taskRunner) {
        this.fileStore = fileStore;
        // The clock source is initialized before its context is read.
        clockSource.ensureInitialized();
        this.context = clockSource.context;
        this.idManager = idManager;
        this.dataCollectionArbiter = dataCollectionArbiter;
        this.settingsHandler = settingsHandler;
        this.sessionHandler = sessionHandler;
        this.reportSender = reportSender;
        this.crashHandler = crashHandler;
        this.logger = logger;
        this.taskRunner = taskRunner;
        // Wall-clock time when this controller was built.
        this.startTimeMillis = System.currentTimeMillis();
        this.lock = new ClosableHandle((byte) 7);
    }

    public final void recordUserData(String key, String value) {
        ((SerialExecutor) this.taskRunner.executor).submit(new DispatchRunnable2(this, key, value, (byte) 2));
    }

    public final void finalizeReports(AndroidKeysetBuilder settings) {
        BackingStore.assertInitialized();
        BackingStore.assertInitialized();
        // The marker file exists while reports are being finalized.
        ConnectivityMonitor pendingReportFile = this.pendingReportFile;
        try {
            CrashFileStore store = (CrashFileStore) pendingReportFile.state;
            String fileName = (String) pendingReportFile.target;
            new File((File) store.crashDir, fileName).createNewFile();
        } catch (IOException ignored) {
            // The marker file is optional.
        }
        // Any exception in this block is swallowed, including the one thrown when settings disable
        // collection. In that case processing and submission are skipped without an error reaching
        // the caller.
        try {
            this.settingsHandler.accept(new StateHolder8(this));
            this.reportManager.openSession();
            if (!settings.getSettings().featureFlags.collectReports) {
                throw new RuntimeException("Collection of crash reports disabled in Crashlytics settings.");
            }
            CacheFileManager manager = this.reportManager;
            BackingStore.assertInitialized();
            CrashHandlerState handlerState = manager.crashHandlerState;
            // Sessions are written only when no crash handler state exists or it is not currently
            // handling a crash.
            if (handlerState == null || !handlerState.handling.get()) {
                try {
                    manager.processSessions(true, settings, true);
                } catch (Exception ignored) {
                    // Failures while writing reports are ignored.
                }
            }
            // Submission is handed the task from the settings' TaskCompletionSource held in an
            // AtomicReference.
            this.reportManager.submitReports(((TaskCompletionSource) ((AtomicReference) settings.settingsTask).get()).getTask());
        } catch (Exception ignored) {
            // Failures while finalizing reports are ignored.
        } finally {
            // Runs even when finalizing fails, so the marker is removed on every path.
            BackingStore.assertInitialized();
            try {
                ConnectivityMonitor marker = this.pendingReportFile;
                CrashFileStore store = (CrashFileStore) marker.state;
                String fileName = (String) marker.target;
                new File((File) store.crashDir, fileName).delete();
            } catch (Exception ignored) {
                // The marker file may already be gone.
            }
        }
    }
}
