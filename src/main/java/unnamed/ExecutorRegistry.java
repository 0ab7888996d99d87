package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The shared scheduled executors, as keys, so a periodic purge can drop the cancelled tasks from
 * their queues and forget the executors that were shut down.
 */
public final class ExecutorRegistry {
    public static final Map executors = new ConcurrentHashMap();

    private ExecutorRegistry() {
    }
}
