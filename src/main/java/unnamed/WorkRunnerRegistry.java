/*
 * Tracks running works by spec id in two maps, one for foreground works and one for enqueued
 * works. pendingDeletes holds the set of run tokens per id. stopWork finds and removes a work
 * under lock, then interrupts it outside the lock by failing its result future with
 * WorkerStoppedException. removeWorker checks the foreground map first. When it removes the last
 * foreground work, it sends the stop-foreground intent and releases the wake lock. getWorker looks
 * up in the same order, foreground then enqueued.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import androidx.work.impl.WorkerStoppedException;
import androidx.work.impl.foreground.SystemForegroundDispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class WorkRunnerRegistry {
    public final WorkDatabase workDatabase;
    public final HashSet cancelledIds;
    public final HashMap enqueuedWorks;
    public final HashMap foregroundWorks;
    public final Executors2 configuration;
    public final Context context;

    public final Object lock;
    public final ArrayList executionListeners;
    /**
     * Maps a spec id to the set of tokens for its current runs. stopWork uses this set to tell the
     * current run from a stale request.
     */
    public final HashMap pendingDeletes;
    /**
     * Held only while foreground works exist. It is released and cleared when the last one is
     * removed.
     */
    public PowerManager.WakeLock wakeLock;
    public final TaskDispatcher3 taskExecutor;

    static {
        ValuePolicies.workerTag("Processor");
    }

    public WorkRunnerRegistry(
            Context context,
            Executors2 configuration,
            TaskDispatcher3 taskExecutor,
            WorkDatabase workDatabase
    ) {
        this.context = context;
        this.configuration = configuration;
        this.taskExecutor = taskExecutor;
        this.workDatabase = workDatabase;
        this.enqueuedWorks = new HashMap();
        this.foregroundWorks = new HashMap();
        this.cancelledIds = new HashSet();
        this.executionListeners = new ArrayList();
        this.wakeLock = null;
        this.lock = new Object();
        this.pendingDeletes = new HashMap();
    }

    /**
     * With no worker context nothing is stopped and false is returned. Otherwise the future fails
     * with the stop reason and the method returns true.
     */
    public static boolean interruptWorker(WorkerContext workerContext, int stopReason) {
        if (workerContext != null) {
            workerContext.resultFuture.setException(new WorkerStoppedException(stopReason));
            ValuePolicies.getInstance().getClass();
            return true;
        }
        ValuePolicies.getInstance().getClass();
        return false;
    }

    /**
     * Stops one run of a work, started under token, when it is still that run: work running in the
     * foreground is left alone, as only its own scheduler stops it.
     */
    public final boolean stopWork(WorkToken token, int stopReason) {
        String workSpecId = token.request.id;
        WorkerContext wrapper = null;
        synchronized (lock) {
            // A foreground work is refused here, and the maps stay unchanged.
            if (foregroundWorks.get(workSpecId) != null) {
                ValuePolicies.getInstance().getClass();
                return false;
            }
            java.util.Set runs = (java.util.Set) pendingDeletes.get(workSpecId);
            // A token not in the id's run set belongs to another run, so the work is left in place
            // and the method returns false.
            if (runs != null && runs.contains(token)) {
                wrapper = removeWorker(workSpecId);
            }
        }
        // Interrupting happens after the lock is released, so listeners on the future never run
        // while lock is held.
        return interruptWorker(wrapper, stopReason);
    }

    public final void addExecutionListener(WorkExecutionListener listener) {
        synchronized (lock) {
            executionListeners.add(listener);
        }
    }

    /**
     * The shown caller already holds lock. The maps are changed before the inner synchronized
     * block, which re-enters the same monitor.
     */
    public final WorkerContext removeWorker(String workSpecId) {
        HashMap foregroundWorks = this.foregroundWorks;
        WorkerContext wrapper = (WorkerContext) foregroundWorks.remove(workSpecId);
        boolean removed = (wrapper != null);
        if (!removed) {
            wrapper = (WorkerContext) enqueuedWorks.remove(workSpecId);
        }
        // The run tokens are dropped whichever map held the work.
        pendingDeletes.remove(workSpecId);
        if (removed) {
            synchronized (lock) {
                // The stop intent and wake-lock release happen only once no foreground work
                // remains.
                if (foregroundWorks.isEmpty()) {
                    Context context = this.context;
                    Intent intent = SystemForegroundDispatcher.createStopForegroundIntent(context);
                    try {
                        context.startService(intent);
                    } catch (Throwable th) {
                        ValuePolicies.getInstance().getClass();
                    }
                    PowerManager.WakeLock wakeLock = this.wakeLock;
                    if (wakeLock != null) {
                        wakeLock.release();
                        this.wakeLock = null;
                    }
                }
            }
        }
        return wrapper;
    }

    public final WorkerContext getWorker(String workSpecId) {
        // A spec id found in both maps resolves to the foreground entry.
        WorkerContext wrapper = (WorkerContext) foregroundWorks.get(workSpecId);
        if (wrapper == null) {
            wrapper = (WorkerContext) enqueuedWorks.get(workSpecId);
        }
        return wrapper;
    }
}
