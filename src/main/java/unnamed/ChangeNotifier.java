package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

/**
 * Collects the sets of changed snapshot states that apply observers report (LambdaDispatcher kind
 * 15) and hands the scheduler one notification task at a time.
 */
public final class ChangeNotifier {
    /** Null, one changed set, or a list of them, not yet notified. */
    public final AtomicReference pending = new AtomicReference();
    /** Runs a notification task (the executor the observer was built with). */
    public final Function1 scheduler;
    private final AtomicBoolean scheduled = new AtomicBoolean();

    public ChangeNotifier(Function1 scheduler) {
        this.scheduler = scheduler;
    }

    /** True for the caller that must schedule the notification task; false while one is queued. */
    public boolean markScheduled() {
        return this.scheduled.compareAndSet(false, true);
    }

    /**
     * For the notification task: takes every change reported so far (null, one set or a list of
     * sets) and lets the next report schedule a task again.
     */
    public Object takePending() {
        this.scheduled.set(false);
        return this.pending.getAndSet(null);
    }
}
