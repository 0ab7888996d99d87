/*
 * Creates threads that wrap each task in a TaggedRunnable bound to this factory and names them
 * from a shared counter.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class GlideThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCount;
    public final String name;
    public final boolean daemon;

    public GlideThreadFactory(PriorityThreadFactory monitor, String name, boolean daemon) {
        this.threadCount = new AtomicInteger();
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        TaggedRunnable task = new TaggedRunnable(this, runnable, (byte) 11);
        Thread thread = new PriorityThread(task);
        // Names run from 0 per factory, e.g. a factory named io gives glide-io-thread-0 and then
        // glide-io-thread-1.
        thread.setName(
                "glide-" + this.name + "-thread-" + this.threadCount
                        .getAndIncrement()
        );
        return thread;
    }
}
