/*
 * Future that schedules itself on a TaskScheduler when constructed and forwards ordering and delay
 * queries to the resulting ScheduledFuture.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledFutureTask extends AbstractFuture2 implements ScheduledFuture {
    public final ScheduledFuture future;

    public ScheduledFutureTask(TaskScheduler task) {
        super();
        future = task.schedule(new ConscryptKeyFactory(this));
    }

    @Override
    public final int compareTo(Object o) {
        return future.compareTo((Delayed) o);
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return future.getDelay(unit);
    }

    @Override
    public final void onCancel() {
        // Cancellation is passed on, and interruption is allowed only when result is an
        // ExceptionResult whose success flag is set.
        future.cancel(result instanceof ExceptionResult && ((ExceptionResult) result).success);
    }
}
