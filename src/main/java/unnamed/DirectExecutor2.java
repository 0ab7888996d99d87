/*
 * Executor singleton that runs each task at once on the calling thread, so any exception from the
 * task reaches the caller of execute.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;

public enum DirectExecutor2 implements Executor {
    INSTANCE;

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        Objects.requireNonNull(runnable);
        runnable.run();
    }

    @Override
    public final String toString() {
        return "DirectExecutor";
    }
}
