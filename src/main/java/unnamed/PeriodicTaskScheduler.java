/*
 * Groups what a recurring task needs: the action to run, a serial executor, a scheduled executor
 * and a stopwatch. It also keeps mutable cancelled, future and last-run fields. The constructor
 * only stores the collaborators and resets the stopwatch.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class PeriodicTaskScheduler {

    public final ActionRunnable2 timer;
    public final SerialExecutor listeners;
    public final Stopwatch lifecycle;
    public final ScheduledExecutorService executor;

    public boolean cancelled;
    public ScheduledFuture future;
    public long lastRunAt;

    public PeriodicTaskScheduler(ActionRunnable2 timer,
            SerialExecutor listeners,
            ScheduledExecutorService executor,
            Stopwatch lifecycle) {

        this.timer = timer;
        this.listeners = listeners;
        this.executor = executor;
        this.lifecycle = lifecycle;

        this.lifecycle.reset();
    }

}
