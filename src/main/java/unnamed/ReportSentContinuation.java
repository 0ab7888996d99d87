package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Runs after one stored report was handed to the sender (CrashlyticsController.sendUnsentReports):
 * a report that went out is deleted from disk; a failed one stays for the next run. The result
 * tells which.
 */
public final class ReportSentContinuation implements Continuation {
    public final CrashlyticsController controller;

    public ReportSentContinuation(CrashlyticsController controller) {
        this.controller = controller;
    }

    @Override
    public final Object then(Task task) {
        if (!task.isSuccessful()) {
            return Boolean.FALSE;
        }
        ReportWithSessionId report = (ReportWithSessionId) task.getResult();
        report.getReportFile().delete();
        return Boolean.TRUE;
    }
}
