package unnamed;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Runs tasks on executor and times the delayed and periodic ones on scheduler, which hands each
 * due run back to executor. defaultOp is the executor that callbacks run on when the caller names
 * none: the main thread.
 */
public final class ExecutorHolder extends ExecutorDispatcher {
    public static final Executor defaultOp = TaskExecutors.MAIN_THREAD;
    public final ScheduledExecutorService scheduler;

    public ExecutorHolder(Executor executor, ScheduledExecutorService scheduler) {
        super(executor);
        this.scheduler = scheduler;
    }
}
