package unnamed;

import java.util.concurrent.locks.LockSupport;

/**
 * The shared event loop that takes the work other event loops can't run (delays scheduled after
 * they completed, tasks they rejected): one daemon thread, started on first use, runs its events
 * and sleeps until the next delayed task is due.
 */
public final class DefaultExecutor extends ScheduledEventLoop implements Runnable {
    public static final DefaultExecutor instance = new DefaultExecutor();
    public static final DefaultExecutor INSTANCE = instance;

    private Thread thread;

    private DefaultExecutor() {
    }

    @Override
    public final synchronized Thread getThread() {
        Thread current = this.thread;
        if (current == null) {
            current = new Thread(this, "kotlinx.coroutines.DefaultExecutor");
            current.setDaemon(true);
            this.thread = current;
            current.start();
        }
        return current;
    }

    @Override
    public final void run() {
        while (true) {
            // A stray interrupt must not turn the park below into a busy loop.
            Thread.interrupted();
            long parkNanos = getLimit();
            if (parkNanos > 0L) {
                LockSupport.parkNanos(this, parkNanos);
            }
        }
    }
}
