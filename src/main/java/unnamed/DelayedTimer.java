/*
 * Runs onExpired once an absolute deadline, read from SystemClockSupplier, is reached. schedule
 * fires at once for a past deadline or otherwise launches a delayed coroutine job. cancel stops
 * that job and clears the stored state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

public final class DelayedTimer {

    public Long deadlineMillis;
    public final CanvasDelegate scope;
    public final Function0 clock;
    public final SwitchLambda onExpired;
    public String label;
    public CancellableRef pendingJob;

    public DelayedTimer(CanvasDelegate scope, SwitchLambda onExpired) {
        clock = SystemClockSupplier.INSTANCE;
        this.scope = scope;
        this.onExpired = onExpired;
    }

    public final void schedule(long deadlineMillis) {
        this.deadlineMillis = Long.valueOf(deadlineMillis);
        // The delay is the deadline minus clock time, e.g. 5000 - 4200 = 800 ms. Zero or negative
        // fires immediately; pendingJob and deadlineMillis are cleared before the callback runs,
        // and label after it.
        long delayMs = deadlineMillis - ((Number) clock.invoke()).longValue();
        if (delayMs <= 0) {
            pendingJob = null;
            this.deadlineMillis = null;
            onExpired.invoke();
            label = null;
            return;
        }

        ActionFunction2 action =
                new ActionFunction2(this);

        DelayThenRun sender = new DelayThenRun(delayMs, action, null);
        Job array =
                CoroutineBuilders.launchJob((HasSupertype) scope.delegate, null, null, sender, 3);
        pendingJob = new CancellableRef(array);
    }


    public final void cancel() {
        CancellableRef job = pendingJob;
        if (job != null) {
            job.cancel2();
        }
        pendingJob = null;
        label = null;
        deadlineMillis = null;
    }
}
