package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A future that takes completion listeners: each runnable runs on its executor once the future is
 * done (at once if it already is).
 */
public interface CompletionListenableFuture extends Future {
    void addCompletionListener(Runnable runnable, Executor executor);
}
