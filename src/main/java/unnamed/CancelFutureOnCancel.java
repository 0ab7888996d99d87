/*
 * Cancels the wrapped ScheduledFuture when invoked and ignores the Throwable it receives.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class CancelFutureOnCancel implements ErrorHandler3 {

    public final ScheduledFuture future;

    public CancelFutureOnCancel(ScheduledFuture future) {
        this.future = future;
    }

    @Override
    public final void invoke(Throwable cause) {
        // Passing false lets a task that is already running finish instead of interrupting it.
        future.cancel(false);
    }

    @Override
    public final String toString() {
        return "CancelFutureOnCancel[" + future + "]";
    }
}
