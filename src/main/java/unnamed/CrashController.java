package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.FilenameFilter;

/**
 * The crash reporter's controller as its unsent-reports decision reads it: the crash files, the
 * coordinator that persists and sends the session reports, the data-collection arbiter, the
 * workers, and the task completed once the unsent reports were sent or deleted.
 */
public final class CrashController {
    /** The app-exception marker files (".ae" followed by the time) of the common directory. */
    public static final FilenameFilter MARKER_FILTER = (dir, name) -> name.startsWith(".ae");

    public final CrashFileStore fileStore;
    public final CrashlyticsController reportingCoordinator;
    public final DataCollectionArbiter dataCollection;
    public final BackingStore backgroundWorker;
    public final TaskCompletionSource unsentReportsHandled = new TaskCompletionSource();

    public CrashController(CrashFileStore fileStore, CrashlyticsController reportingCoordinator, DataCollectionArbiter dataCollection, BackingStore backgroundWorker) {
        this.fileStore = fileStore;
        this.reportingCoordinator = reportingCoordinator;
        this.dataCollection = dataCollection;
        this.backgroundWorker = backgroundWorker;
    }
}
