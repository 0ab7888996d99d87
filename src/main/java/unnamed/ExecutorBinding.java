/*
 * Immutable pairing of a Runnable and an Executor, both fixed at construction and exposed as
 * fields.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBinding {
    public final Runnable runner;
    public final Executor executor;

    public ExecutorBinding(Runnable runner, Executor executor) {
        this.runner = runner;
        this.executor = executor;
    }
}
