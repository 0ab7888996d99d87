/*
 * Groups a GreedyScheduler, a clock and an initially empty HashMap for delayed work, all fixed at
 * construction; the runnableScheduler argument is not kept. The static block sets DEFAULT_VALUE to
 * 0 and calls ValuePolicies.workerTag with the class name.
 */
package unnamed;

import java.util.HashMap;

/**
 * Holds the scheduler, the clock and a map of delayed work.
 */
public final class DelayedWorkTracker {

    public static final int DEFAULT_VALUE;

    public final GreedyScheduler scheduler;
    public final MultiTypeHolder clock;
    public final HashMap delayedWorkMap;

    static {
        DEFAULT_VALUE = 0;
        ValuePolicies.workerTag("DelayedWorkTracker");
    }

    public DelayedWorkTracker(
            GreedyScheduler workScheduler,
            MultiTypeHolder clock,
            ExecutorAdapter runnableScheduler) {
        this.scheduler = workScheduler;
        this.clock = clock;
        this.delayedWorkMap = new HashMap();
    }
}
