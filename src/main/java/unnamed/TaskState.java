package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Shared state guarded by lock. Its owners use different parts of it:
 * - a "fully drawn" reporter and the scoped observer: count open users, flagged once closed or
 *   reported, posted while a check is queued, updater called on report, observe/runPendingWork for
 *   the waiting callbacks;
 * - a scheduled task: done and cancelled;
 * - the app container (MyApp.container): initialize, and valueHolder where the maps screen
 *   publishes its purchase manager for the store screens.
 */
public final class TaskState {
    public final Object lock = new Object();

    public boolean posted;

    public int count;

    public boolean flagged;

    public Function0 updater;

    public final List<Function0> pendingWork = new ArrayList<>();

    public volatile boolean done;

    public volatile boolean cancelled;

    public final ValueHolder5 valueHolder = new ValueHolder5();

    /** The reporter's executor (the activity's draw-wait executor) and the check it runs once the last reporter is gone. */
    public java.util.concurrent.Executor executor;

    public Runnable cleanupTask;

    /**
     * Runs callback once the state is flagged: at once when it already is, else on the next
     * runPendingWork.
     */
    public final void observe(Function0 callback) {
        boolean runNow;
        synchronized (lock) {
            runNow = flagged;
            if (!runNow) {
                pendingWork.add(callback);
            }
        }
        if (runNow) {
            callback.invoke();
        }
    }

    /**
     * The application's data gate (MyApp.container): marks it ready and runs the callbacks that
     * observe queued, as runPendingWork does. Called again after a backup restore.
     */
    public final void initialize() {
        runPendingWork();
    }

    // Marks the state flagged and runs every waiting callback once.
    public final void runPendingWork() {
        List<Function0> callbacks;
        synchronized (lock) {
            flagged = true;
            callbacks = new ArrayList<>(pendingWork);
            pendingWork.clear();
        }
        for (Function0 callback : callbacks) {
            callback.invoke();
        }
    }
}
