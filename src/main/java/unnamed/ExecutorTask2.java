/*
 * Singly linked node pairing a Runnable with the Executor that runs it; next chains the nodes, and
 * EMPTY is a shared node whose task and executor are null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorTask2 {
    public static final ExecutorTask2 EMPTY = new ExecutorTask2();
    public ExecutorTask2 next;
    public final Runnable task;
    public final Executor executor;

    public ExecutorTask2() {
        this.task = null;
        this.executor = null;
    }

    public ExecutorTask2(Runnable command, Executor executor) {
        this.task = command;
        this.executor = executor;
    }
}
