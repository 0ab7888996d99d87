package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.logging.Level;

/**
 * Runs once future is done (kind 8: the config update task a Phenotype flag read schedules). A
 * failure of the task is logged, never rethrown, so the flag read that started it goes on.
 */
public final class ListenerRunnable implements Runnable {
    public final byte kind;
    public final ListenableFuture future;

    public ListenerRunnable(ListenableFuture future, byte kind) {
        this.kind = kind;
        this.future = future;
    }

    @Override
    public final void run() {
        try {
            ActionDispatcher6.awaitFuture(this.future);
        } catch (ExecutionException e) {
            AtomicHelper.log(Level.WARNING, ListenerRunnable.class.getName(), e.getCause(), "Phenotype config update failed");
        }
    }
}
