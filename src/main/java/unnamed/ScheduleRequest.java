/*
 * Holds a task with its delay and time unit and hands it to the holder's scheduler when schedule
 * is called. The task is first wrapped together with the given configuration. Mode 0 treats the
 * task as a Runnable and wraps it in ExecutorDispatchTask; any other mode treats it as a Callable.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduleRequest implements TaskScheduler {
    public final ExecutorHolder scheduler;
    public final TimeUnit timeUnit;
    public final long delay;
    public final byte mode;
    public final Object task;

    public ScheduleRequest(final ExecutorHolder scheduler, final Object task, final long delay, final TimeUnit timeUnit, final byte mode) {
        this.mode = mode;
        this.scheduler = scheduler;
        this.task = task;
        this.delay = delay;
        this.timeUnit = timeUnit;
    }
    
    @Override
    public ScheduledFuture schedule(final ConscryptKeyFactory configuration) {
        switch (this.mode) {
            default: {
                // A task of the wrong type for its mode fails here with ClassCastException.
                final Callable task = (Callable)this.task;
                return this.scheduler.scheduler.schedule(new CallableDispatchTask(this.scheduler, task, configuration), this.delay, this.timeUnit);
            }
            case 0: {
                final Runnable command = (Runnable)this.task;
                return this.scheduler.scheduler.schedule(new ExecutorDispatchTask(this.scheduler, command, configuration, (byte)1), this.delay, this.timeUnit);
            }
        }
    }
}
