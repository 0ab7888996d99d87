package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.concurrent.atomic.AtomicMarkableReference;

/**
 * The crash reporter's session and report files: it opens a session directory for each run,
 * closes the older sessions into reports, writes the uncaught-crash markers (CrashReportWriteTask)
 * and sends the stored reports once the settings arrive. The newest open session is the current
 * one.
 */
public final class CacheFileManager {
    /** The app-exception markers CrashReportWriteTask leaves in the crash directory: ".ae" and the crash time in millis. */
    public static final PrefixFileFilter filter = new PrefixFileFilter((byte) 1);

    public final Context context;
    public final DataCollectionArbiter dataCollection;
    public final CrashFileStore fileStore;
    public final ConnectivityMonitor crashMarker;
    public final PendingWrites userData;
    public final CrashlyticsController controller;
    public final BackingStore workers;
    public final AnalyticsEventListener2 analyticsLogger;
    /** Completes once the reports stored at start-up have been handed to the sender. */
    public final TaskCompletionSource completion = new TaskCompletionSource();
    public final NativeCrashComponent nativeComponent = new NativeCrashComponent(this);
    public CrashHandlerState crashHandlerState;

    public CacheFileManager(Context context, DataCollectionArbiter dataCollection, CrashFileStore fileStore, ConnectivityMonitor crashMarker, PendingWrites userData, CrashlyticsController controller, BackingStore workers, AnalyticsEventListener2 analyticsLogger) {
        this.context = context;
        this.dataCollection = dataCollection;
        this.fileStore = fileStore;
        this.crashMarker = crashMarker;
        this.userData = userData;
        this.controller = controller;
        this.workers = workers;
        this.analyticsLogger = analyticsLogger;
    }

    /**
     * Installs the crash handler in front of the thread's default handler; uncaught crashes then
     * go to handleUncaughtException (MultiTypeHolder) with the given settings.
     */
    public final void enableExceptionHandling(AndroidKeysetBuilder settings) {
        openSession();
        CrashHandlerState handler = new CrashHandlerState(new MultiTypeHolder(this, (byte) 23), settings, Thread.getDefaultUncaughtExceptionHandler());
        this.crashHandlerState = handler;
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }

    /** The newest open session, or null when none is open. */
    public final String getCurrentSessionId() {
        NavigableSet<String> sessions = this.controller.reportStore.listDescendingNames();
        return sessions.isEmpty() ? null : sessions.first();
    }

    /** Opens a new session under a fresh id. */
    public final void openSession() {
        recordId(new ObjectIdGenerator().uuid, Boolean.FALSE);
    }

    /**
     * Opens the session directory with its "start-time" file, which also dates the session for
     * the exit-info lookup. A session opened on demand takes the user id, custom keys and rollouts
     * over from the one before; they are written on the disk worker.
     */
    public final void recordId(String sessionId, Boolean onDemand) {
        try {
            File startTime = this.fileStore.resolveFile(sessionId, "start-time");
            startTime.createNewFile();
        } catch (IOException ignored) {
            // The session still opens; its start time falls back to the directory's.
        }
        if (onDemand.booleanValue()) {
            PendingWrites metadata = this.userData;
            Map keys;
            CustomKeysMap store = (CustomKeysMap) ((AtomicMarkableReference) ((AttributeHolder) metadata.customKeys).markedReference).getReference();
            synchronized (store) {
                keys = new HashMap(store.entries);
            }
            List rollouts = metadata.entryBuffer.getEntries();
            metadata.sessionId = sessionId;
            ((SerialExecutor) this.workers.diskWriter).submit(new DeferredAction5(metadata, sessionId, keys, rollouts));
        }
    }

    /**
     * Closes the open sessions into reports: every open session, or every one but the newest when
     * skipCurrentSession is set.
     */
    public final void processSessions(boolean skipCurrentSession, AndroidKeysetBuilder settings, boolean isFinal) {
        ArrayList<String> sessions = new ArrayList<>(this.controller.reportStore.listDescendingNames());
        int offset = skipCurrentSession ? 1 : 0;
        if (sessions.size() <= offset) {
            return;
        }
        String currentSessionId = skipCurrentSession ? sessions.get(0) : null;
        this.controller.reportStore.finalizeReports(currentSessionId, System.currentTimeMillis() / 1000);
    }

    /**
     * Logs an app-exception analytics event for each crash marker, dated by the marker's name, and
     * removes the markers.
     */
    public final void reset() {
        File[] markers = ((File) this.fileStore.crashDir).listFiles(filter);
        for (File marker : (List<File>) CrashFileStore.asFixedList(markers)) {
            try {
                long timestamp = Long.parseLong(marker.getName().substring(3));
                Bundle bundle = new Bundle();
                bundle.putInt("fatal", 1);
                bundle.putLong("timestamp", timestamp);
                if (this.analyticsLogger != null) {
                    this.analyticsLogger.onEvent(bundle);
                }
            } catch (NumberFormatException ignored) {
                // Only markers named by a time are logged.
            }
            marker.delete();
        }
    }

    /**
     * Sends the reports stored on disk once the settings task succeeds, when data collection is
     * enabled; otherwise they stay on disk for a later run.
     */
    public final Task submitReports(Task settingsTask) {
        if (this.controller.reportStore.listAllFiles().isEmpty() || !this.dataCollection.isDataCollectionEnabled()) {
            return Tasks.forResult(null);
        }
        final SerialExecutor executor = (SerialExecutor) this.workers.executor;
        return settingsTask.onSuccessTask(executor, settings -> {
            // Without settings the reports cannot be sent now; they stay for a later run.
            if (settings == null) {
                return Tasks.forResult(null);
            }
            reset();
            this.controller.sendUnsentReports(null, executor);
            this.completion.trySetResult(null);
            return Tasks.forResult(null);
        });
    }
}
