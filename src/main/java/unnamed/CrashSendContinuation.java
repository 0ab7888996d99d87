package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

/**
 * Runs once the settings arrive after an uncaught crash was written (CrashReportWriteTask): logs
 * the app-exception markers and sends the stored reports on the reporter's common worker.
 */
public final class CrashSendContinuation implements SuccessContinuation {
    public CrashReportWriteTask source;

    @Override
    public final Task then(Object settings) {
        // Without settings the reports cannot be sent now; they stay on disk.
        if (settings == null) {
            return Tasks.forResult(null);
        }
        CacheFileManager reporter = this.source.reporter;
        reporter.reset();
        return reporter.controller.sendUnsentReports(null, (Executor) reporter.workers.executor);
    }
}
