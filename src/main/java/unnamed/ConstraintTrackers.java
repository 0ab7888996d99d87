/*
 * Starts constraint tracking for a work spec as a coroutine launched in a scope built from the
 * task executor; the static block registers the worker tag.
 */
package unnamed;

import kotlinx.coroutines.Job;

public abstract class ConstraintTrackers {
    public static final int TAG;

    public static final Job launchConstraintTracking(ConnectivityObserverList observers, WorkSpec spec, CoroutineContextBase taskExecutor, PairConsumer listener) {
        return CoroutineBuilders.launch(CoroutineBuilders.createScope(taskExecutor), null, null, new ActionCoroutine(observers, spec, listener, null, (byte) 28), 3);
    }

    static {
        TAG = 0;
        ValuePolicies.workerTag("WorkConstraintsTracker");
    }
}
