package unnamed;

/**
 * A scheduler of background work: it takes work specs to run when their constraints are met and
 * drops them again by id. One with limited slots (for example the JobScheduler one) gets only the
 * bounded batch of eligible work.
 */
public interface WorkScheduler {
    void schedule(WorkSpec... workSpecs);

    void cancel(String workSpecId);

    boolean hasLimitedSchedulingSlots();
}
