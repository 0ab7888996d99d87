package unnamed;

import android.content.Context;

/**
 * The work manager's start-up pass (work-runtime's ForceStopRunnable role), run once on the task
 * executor: in the app's main process the system jobs left from an earlier run are dropped and the
 * eligible work is scheduled again; the pending broadcast result is finished either way.
 */
public final class RescheduleTask implements Runnable {
    public final Context context;
    public final AppWorkManager workManager;

    public RescheduleTask(Context context, AppWorkManager workManager) {
        this.context = context.getApplicationContext();
        this.workManager = workManager;
    }

    @Override
    public final void run() {
        try {
            // Other processes of the app leave the scheduling to the main one.
            if (ProcessUtils.isMainProcess(this.context, this.workManager.launchConfig)) {
                this.workManager.rescheduleEligibleWork();
            }
        } finally {
            this.workManager.finishPendingResult();
        }
    }
}
