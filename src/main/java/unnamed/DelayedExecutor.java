/*
 * Schedules delayed work; postDelayed defaults to the shared DEFAULT executor's implementation.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface DelayedExecutor {
    default VoidAction postDelayed(long timeMillis, Runnable block, CoroutineContext context) {
        return DefaultExecutors.DEFAULT.postDelayed(timeMillis, block, context);
    }

    void scheduleTask(long delay, Continuation2 task);
}
