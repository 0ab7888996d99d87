package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

/**
 * A handle that a coroutine body completes once, with its value (complete) or its failure
 * (completeExceptionally). The waiting side polls isDone and then reads getResult.
 */
public final class CompletableResult extends CompletableFuture<Object> {

    /**
     * The value the handle was completed with; a failure is rethrown as it was given. Blocks while
     * the handle is not done yet.
     */
    public final Object getResult() {
        try {
            return get();
        } catch (ExecutionException e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            throw sneakyThrow(cause);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw (CancellationException) new CancellationException("interrupted").initCause(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
