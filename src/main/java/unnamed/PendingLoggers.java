package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

/** The deferred log backends made before a logging configuration was set, waiting to get one. */
public final class PendingLoggers {
    public static final ConcurrentLinkedQueue QUEUE = new ConcurrentLinkedQueue();

    private PendingLoggers() {
    }
}
