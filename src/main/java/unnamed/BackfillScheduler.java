package unnamed;

/**
 * The index backfiller's scheduler: the backfiller (ComponentHolder kind 0) and the queue on which
 * each backfill pass (PendingWorkRunnable kind 9) runs and schedules the next one a minute later.
 */
public final class BackfillScheduler {
    public final ComponentHolder backfiller;
    public final TaskQueue queue;

    public BackfillScheduler(ComponentHolder backfiller, TaskQueue queue) {
        this.backfiller = backfiller;
        this.queue = queue;
    }
}
