/*
 * Runnable for one retry attempt: while holding the scheduler's lock, it starts a fetch and an id
 * lookup, and once both tasks finish it hands them, the timestamp and the zero-based attempt to
 * ConfigUpdateContinuation on the scheduler's executor.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class RetryRunnable implements Runnable {
    public final FetchScheduler owner;
    public final int attempt;
    public final long currentTimestamp;

    public RetryRunnable(FetchScheduler owner, int attempt, long currentTimestamp) {
        this.owner = owner;
        this.attempt = attempt;
        this.currentTimestamp = currentTimestamp;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FetchScheduler scheduler = this.owner;
        int i = this.attempt;
        long j = this.currentTimestamp;
        synchronized (scheduler) {
            // attempt is 1-based; the fetch receives 3 - (attempt - 1), so attempt 1 passes 3 and
            // attempt 3 passes 1.
            int attemptIndex = i - 1;
            Task fetchTask = scheduler.fetcher.fetch(3 - attemptIndex);
            Task idTask = scheduler.idSource.getId();
            // whenAllComplete waits for both tasks even if one of them fails, so the continuation
            // receives both outcomes.
            Tasks.whenAllComplete(fetchTask, idTask).continueWithTask(scheduler.executor, new ConfigUpdateContinuation(scheduler, fetchTask, idTask, j, attemptIndex));
        }
    }
}
