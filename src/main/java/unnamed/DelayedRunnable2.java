/*
 * ScheduledTask that runs a wrapped Runnable. The long goes to ScheduledTask, and toString appends
 * the runnable to the superclass text.
 */
package unnamed;

public final class DelayedRunnable2 extends ScheduledTask {
    public final Runnable runnable;

    @Override
    public final void run() {
        this.runnable.run();
    }

    public final String toString() {
        return super.toString() + this.runnable;
    }

    public DelayedRunnable2(Runnable runnable, long j) {
        super(j);
        this.runnable = runnable;
    }
}
