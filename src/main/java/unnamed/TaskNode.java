package unnamed;

import java.util.concurrent.Executor;

/** A node in a linked list of runnables and their executors */
public final class TaskNode {
    /**
     * Shared sentinel with a null runnable and executor; its next field stays writable.
     */
    public static final TaskNode EMPTY = new TaskNode(null, null);

    /** The runnable to be executed */
    public final Runnable runnable;
    /** The executor to use */
    public final Executor executor;
    /** The next node in the list */
    public TaskNode next;

    public TaskNode(Runnable runnable, Executor executor) {
        this.runnable = runnable;
        this.executor = executor;
    }
}
