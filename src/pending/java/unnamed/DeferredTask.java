/*
 * A Runnable that carries an owner and two long values. When run, it reaches the task scheduler
 * through the owner's extra and app context, registers it with AppContext, then schedules a kind 5
 * SchedulerTask wrapping itself.
 */
package unnamed;

import java.util.Objects;

public final class DeferredTask
implements Runnable {
    public final KeyTemplateBuilder owner;
    public final long requestId;
    public final long sequence;

    public DeferredTask(KeyTemplateBuilder owner, long l, long l2) {
        // A null owner fails at construction rather than later in run.
        Objects.requireNonNull(owner);
        this.owner = owner;
        this.requestId = l;
        this.sequence = l2;
    }

    @Override
    public final void run() {
        // If extra or appContext is not of the cast type, ClassCastException is thrown before
        // anything is scheduled.
        TaskScheduler2 taskScheduler = ((AppContext)((MainThreadScheduler2)this.owner.extra).appContext).taskScheduler;
        AppContext.registerScheduler(taskScheduler);
        taskScheduler.schedule(new SchedulerTask(this, (byte)5));
    }
}
