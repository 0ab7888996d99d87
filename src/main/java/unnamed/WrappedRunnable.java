package unnamed;

/**
 * Runs the wrapped task. SequentialExecutor queues each submission in its own wrapper (kind 2), so a task
 * submitted twice stays two queue entries and a rejected submission removes exactly its own entry.
 */
public final class WrappedRunnable implements Runnable {
    public final Runnable task;
    public final byte kind;

    public WrappedRunnable(Runnable task, byte kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.task.run();
    }

    @Override
    public String toString() {
        return this.task.toString();
    }
}
