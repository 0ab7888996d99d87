/*
 * Runs one of two jobs chosen by mode, which the constructors set to 0 or 1. Mode 0 ends a screen
 * view on a tracker, then calls flush, dispatch and submit on the app's event logger. Mode 1 runs
 * a task and reschedules this same object on a delegating scheduler, so the task recurs every
 * delay minutes.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedRunnable implements Runnable {
    /**
     * The constructors set only 0 or 1, and run treats any value other than 0 the same as 1.
     */
    public final byte mode;
    public final Object payload;
    public final Object target;
    /**
     * Mode 0 passes this to endScreenView; mode 1 uses it as the number of minutes between runs.
     */
    public final long delay;

    @Override // java.lang.Runnable
    public final void run() {
        byte mode = this.mode;
        Object target = this.target;
        long delay = this.delay;
        Object payload = this.payload;
        switch (mode) {
            case 0:
                ScreenViewTracker tracker = (ScreenViewTracker) target;
                tracker.endScreenView((CacheEntry) payload, false, delay);
                // Cleared after the view ends so the tracker no longer holds the finished screen.
                tracker.lastScreen = null;
                EventLogger eventLogger = ((AppContext) tracker.appComponents).getEventLogger();
                eventLogger.flush();
                eventLogger.dispatch();
                eventLogger.submit(new CallbackTask(eventLogger, null));
                return;
            default:
                // Runs the task, then schedules this runnable again after the delay in minutes.
                ((Runnable2) payload).run();
                DelegatingScheduledExecutorService service = (DelegatingScheduledExecutorService) target;
                // getClass is called only so that a null service throws NullPointerException
                // before anything is scheduled.
                service.getClass();
                // Executors.callable wraps this runnable in a Callable that returns null, so the
                // next run repeats the whole cycle. The delay counts from when the task returned,
                // and if the task throws, these lines are skipped and no further run is scheduled.
                CallableTask callableTask = new CallableTask(Executors.callable(this, null));
                ScheduledFuture<?> future = service.scheduledDelegate.schedule(callableTask, delay, TimeUnit.MINUTES);
                DelegatingScheduledFuture scheduledFuture = new DelegatingScheduledFuture(callableTask, future);
                InvocationTracker invocationTracker = new InvocationTracker(scheduledFuture, (byte) 8);
                scheduledFuture.addCompletionListener(invocationTracker, InlineExecutor.INSTANCE);
                return;
        }
    }

    public DelayedRunnable(ScreenViewTracker tracker, CacheEntry entry, long delay) {
        this.mode = (byte) 0;
        this.payload = entry;
        this.delay = delay;
        Objects.requireNonNull(tracker);
        this.target = tracker;
    }

    public DelayedRunnable(CleanupScheduler owner, Runnable2 task, DelegatingScheduledExecutorService service, long delay) {
        this.mode = (byte) 1;
        this.payload = task;
        this.target = service;
        this.delay = delay;
    }
}
