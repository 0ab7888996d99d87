/*
 * Records an uncaught crash for the current session and returns a Task. It creates a crash marker
 * file, persists the throwable and thread as a crash event with second-resolution time, writes an
 * event file stamped with the millisecond time, processes sessions and records a new id. If data
 * collection is on, the returned task waits for the pending settings task to succeed and then runs
 * a continuation on the serial executor; otherwise it is already complete with null.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

/** Writes the crash event and its marker files, then continues once the pending task succeeds. */
public final class CrashReportWriteTask implements Callable {
	public final CacheFileManager reporter;
	public final long timestamp;
	public final Throwable throwable;
	public final Thread thread;
	public final AndroidKeysetBuilder taskHolder;

	public CrashReportWriteTask(
		CacheFileManager reporter,
		long timestamp,
		Throwable throwable,
		Thread thread,
		AndroidKeysetBuilder taskHolder
	) {
		this.reporter = reporter;
		this.timestamp = timestamp;
		this.throwable = throwable;
		this.thread = thread;
		this.taskHolder = taskHolder;
	}

	@Override
	public final Object call() {
		// Integer division truncates, so 1,700,999 ms becomes 1700 s.
		long timestampSeconds = timestamp / 1000L;
		CacheFileManager reporter2 = reporter;
		String idCurrentSession = reporter2.getCurrentSessionId();
		// Without a session nothing is written and an already completed task is returned.
		if (idCurrentSession == null) {
			return Tasks.forResult(null);
		}
		ConnectivityMonitor appMarker = reporter2.crashMarker;
		appMarker.getClass();
		// A failed marker creation is ignored so the crash event is still persisted.
		try {
			CrashFileStore crashFileStore = (CrashFileStore) appMarker.state;
			String markerName = (String) appMarker.target;
			new File(((File) crashFileStore.crashDir), markerName).createNewFile();
		} catch (IOException ignored) {
		}

		CrashlyticsController crashlyticsController = reporter2.controller;
		EventMetadata metaData = new EventMetadata(
			idCurrentSession,
			timestampSeconds,
			EmptyMaps.EMPTY
		);
		crashlyticsController.persistEvent(throwable, thread, "crash", metaData, true);
		try {
			CrashFileStore crashFileStore2 = reporter2.fileStore;
			// The name uses the full millisecond timestamp, not the truncated seconds.
			String string = ".ae" + timestamp;
			boolean created = new File((File) crashFileStore2.crashDir, string).createNewFile();
			// A false result, such as an already existing file, is turned into an IOException that
			// the catch below ignores.
			if (!created) {
				throw new IOException("Create new file failed.");
			}
		} catch (IOException ignored) {
		}

		AndroidKeysetBuilder androidKeysetBuilder = taskHolder;
		reporter2.processSessions(false, androidKeysetBuilder, false);
		reporter2.recordId(new ObjectIdGenerator().uuid, Boolean.FALSE);
		if (!reporter2.dataCollection.isDataCollectionEnabled()) {
			return Tasks.forResult(null);
		} else {
			// The continuation runs on the serial executor only after the settings task succeeds,
			// and receives this task as its source.
			Task task = ((TaskCompletionSource) ((AtomicReference) androidKeysetBuilder.settingsTask).get()).getTask();
			SerialExecutor serialExecutor = (SerialExecutor) reporter2.workers.executor;
			CrashSendContinuation successHandler = new CrashSendContinuation();
			successHandler.source = this;
			return task.onSuccessTask(serialExecutor, successHandler);
		}
	}
}
