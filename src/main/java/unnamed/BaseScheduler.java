package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * A worker that runs tasks for a scheduler until it is stopped. Stopping goes by several names
 * (dispose, shutdown, execute, invoke); a subclass overrides the one it implements and the others
 * lead to it. Once stopped, a worker refuses new work.
 */
public abstract class BaseScheduler {
    /** Set by the default stop when no subclass stop takes over. */
    public volatile boolean stopped;

    /** Schedules the task to run as soon as possible; the result lets the caller cancel it. */
    public abstract Object schedule(Runnable run, TimeUnit unit);

    public Object schedule(Runnable run) {
        return schedule(run, TimeUnit.NANOSECONDS);
    }

    /** Runs the queue-drain task on this worker. */
    public void execute(Task2 task) {
        schedule(task);
    }

    public void dispose() {
        shutdown();
    }

    public void shutdown() {
        execute();
    }

    public void execute() {
        stopped = true;
    }

    public void invoke() {
        dispose();
    }
}
