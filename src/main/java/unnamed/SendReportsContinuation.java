package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

/**
 * Runs once the settings are read, after the user let the unsent crash reports be sent (kind 14):
 * the coordinator sends every unsent report on the workers' common executor, and the controller's
 * unsent-reports task completes. holder.secondary is the CrashController.
 */
public final class SendReportsContinuation implements SuccessContinuation {
    public final ViewStateHolder2 holder;
    public final byte kind;

    public SendReportsContinuation(ViewStateHolder2 holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Task then(Object settings) {
        CrashController controller = (CrashController) this.holder.secondary;
        if (settings == null) {
            // No settings: the reports stay on disk for the next start.
            return Tasks.forResult(null);
        }
        controller.reportingCoordinator.sendUnsentReports(null, (Executor) controller.backgroundWorker.executor);
        controller.unsentReportsHandled.trySetResult(null);
        return Tasks.forResult(null);
    }
}
