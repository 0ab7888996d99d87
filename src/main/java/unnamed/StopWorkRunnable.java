/*
 * Stops the worker that runs the work named by a token. With remove set, it takes the worker out
 * of the registry under the registry lock and interrupts it with the attempt value. Otherwise it
 * does the same only when the work id is not in the foreground map and the token is still in the
 * pending set for that id. Every path, including the early exits, ends at the same logger and tag
 * calls after the labeled block.
 */
package unnamed;

import java.util.Set;

public final class StopWorkRunnable implements Runnable {

    public final WorkRunnerRegistry manager;

    public final WorkToken request;

    public final boolean remove;

    public final int attempt;

    public StopWorkRunnable(WorkRunnerRegistry manager, WorkToken request, boolean remove, int attempt) {

        this.manager = manager;
        this.request = request;
        this.remove = remove;
        this.attempt = attempt;
    }

    @Override
    public final void run() {
        boolean remove = this.remove;
        WorkRunnerRegistry manager = this.manager;
        WorkToken request = this.request;
        stop: {
            if (remove) {
                int attempt = this.attempt;
                String workSpecId = request.request.id;
                WorkerContext worker;
                // removeWorker runs under manager.lock so the removal is atomic with other
                // registry changes; the interrupt happens only after the lock is released.
                synchronized (manager.lock) {
                    worker = manager.removeWorker(workSpecId);
                }
                WorkRunnerRegistry.interruptWorker(worker, attempt);
            } else {
                int attempt = this.attempt;
                String workSpecId = request.request.id;
                WorkerContext worker;
                synchronized (manager.lock) {
                    // a worker that is in the foreground map is not stopped here
                    if (manager.foregroundWorks.get(workSpecId) != null) {
                        ValuePolicies.getInstance().getClass();
                        // break stop leaves the whole labeled block, skipping both the removal and
                        // the interrupt, and goes straight to the tail.
                        break stop;
                    }
                    Set set = (Set) manager.pendingDeletes.get(workSpecId);
                    // A missing set, or a set without this exact token, means nothing is stopped
                    // for this request.
                    if (set == null || !set.contains(request)) {
                        break stop;
                    }
                    worker = manager.removeWorker(workSpecId);
                }
                WorkRunnerRegistry.interruptWorker(worker, attempt);
            }
        }

        ValuePolicies logger = ValuePolicies.getInstance();
        ValuePolicies.workerTag("StopWorkRunnable");
        String workSpecId = this.request.request.id;
        logger.getClass();
    }
}
