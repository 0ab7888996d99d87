package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * The sizes of the shared default dispatcher's pool: as many workers as processors (at least
 * two) for CPU-bound work, the largest pool it may grow to, how long an idle worker waits for work
 * before it ends, and the name its threads carry.
 */
public final class DispatcherDefaults {
    public static final int corePoolSize = Math.max(2, Runtime.getRuntime().availableProcessors());
    public static final int maxPoolSize = 2097150;
    public static final long idleWorkerKeepAliveNs = TimeUnit.SECONDS.toNanos(60L);
    public static final String schedulerName = "DefaultDispatcher";

    private DispatcherDefaults() {
    }
}
