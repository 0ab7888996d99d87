/*
 * Thread factory that takes each thread from the platform default factory and renames it to a
 * fixed prefix plus a counter starting at 1. The first thread ends in 1, the second in 2, and so
 * on.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory2
implements ThreadFactory {
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final AtomicInteger threadNumber = new AtomicInteger(1);

    public NamedThreadFactory2(ConfigBuilder2 configBuilder2) {
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = this.defaultFactory.newThread(runnable);
        StringBuilder stringBuilder = new StringBuilder("PlayBillingLibrary-");
        // getAndIncrement gives each concurrent caller a distinct number, so no two threads from
        // one factory share a name.
        stringBuilder.append(this.threadNumber.getAndIncrement());
        thread.setName(stringBuilder.toString());
        return thread;
    }
}
