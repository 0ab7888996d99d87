/*
 * Executor wrapper that forwards each task to a delegate and, if the delegate refuses it, fails
 * the linked future rather than throwing at the caller.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class FallbackExecutor implements Executor {
    public final CancellableFuture fallback;
    public final Executor delegate;

    public FallbackExecutor(Executor delegate, CancellableFuture fallback) {
        this.delegate = delegate;
        this.fallback = fallback;
    }

    @Override
    public final void execute(Runnable command) {
        try {
            this.delegate.execute(command);
        } catch (RejectedExecutionException e) {
            this.fallback.setException(e);
        }
    }
}
