/*
 * Thread factory that wraps each task in a DispatchRunnable3 bound to this factory, then creates
 * the thread with the platform default factory. Each thread is named with the prefix, " Thread #"
 * and a counter. newThread does not read priority or threadPolicy itself.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory3 implements ThreadFactory {
    public final String namePrefix;
    public final byte priority;
    public final StrictMode.ThreadPolicy threadPolicy;
    public final AtomicLong threadCount = new AtomicLong();
    public static final ThreadFactory DEFAULT_FACTORY = Executors.defaultThreadFactory();

    public NamedThreadFactory3(String name, int priority, StrictMode.ThreadPolicy policy) {
        this.namePrefix = name;
        // Narrowed to a byte, so values outside -128 to 127 wrap, for example 200 becomes -56.
        this.priority = (byte) priority;
        this.threadPolicy = policy;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Runnable task = new DispatchRunnable3(this, r, (byte) 10);
        Thread thread = DEFAULT_FACTORY.newThread(task);
        Locale locale = Locale.ROOT;
        // Counting starts at 0, so prefix "io" gives "io Thread #0" and then "io Thread #1". The
        // atomic counter gives concurrent calls distinct numbers.
        long threadId = this.threadCount.getAndIncrement();
        StringBuilder sb = new StringBuilder().append(this.namePrefix)
                .append(" Thread #");
        sb.append(threadId);
        String threadName = sb.toString();
        thread.setName(threadName);
        return thread;
    }
}
