package unnamed;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the disk-IO worker threads of HandlerExecutor, numbered in the order they are made:
 * "arch_disk_io_0", "arch_disk_io_1" and so on.
 */
public final class PoolThreadFactory implements ThreadFactory {
    public final AtomicInteger threadId = new AtomicInteger(0);

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setName(String.format(Locale.ROOT, "arch_disk_io_%d", this.threadId.getAndIncrement()));
        return thread;
    }
}
