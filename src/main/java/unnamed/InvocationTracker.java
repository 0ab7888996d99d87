package unnamed;

import android.util.Log;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Completion listener of a scheduled future, by kind. Kind 8: once the scheduled run is done, a
 * failure of it is reported to the log (a cancelled run is not a failure).
 */
public final class InvocationTracker implements Runnable {
    public final Future future;
    public final byte kind;

    public InvocationTracker(Future future, byte kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void run() {
        Future future = this.future;
        if (!future.isDone() || future.isCancelled()) {
            return;
        }
        try {
            future.get();
        } catch (ExecutionException e) {
            Log.e("InvocationTracker", "Scheduled task failed", e.getCause());
        } catch (CancellationException e) {
            // A cancelled run ends the chain quietly.
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
