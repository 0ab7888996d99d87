/*
 * Decorates a delegate ThreadFactory. Each thread it makes is renamed from nameFormat using the
 * next counter value, and gets its daemon flag set when daemon is non-null.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory7 implements ThreadFactory {
    public final ThreadFactory delegate;
    public final String nameFormat;
    public final AtomicLong counter;
    public final Boolean daemon;

    public NamedThreadFactory7(ThreadFactory delegate, String nameFormat, AtomicLong counter, Boolean daemon) {
        this.delegate = delegate;
        this.nameFormat = nameFormat;
        this.counter = counter;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = this.delegate.newThread(runnable);
        Objects.requireNonNull(thread);
        Object[] args = new Object[1];
        AtomicLong counter = this.counter;
        Objects.requireNonNull(counter);
        // getAndIncrement gives the first thread the counter's starting value. For example,
        // "worker-%d" with a counter at 0 names threads "worker-0", then "worker-1". Factories
        // that share the AtomicLong never reuse a number.
        args[0] = counter.getAndIncrement();
        // Locale.ROOT keeps number formatting the same on every device locale.
        String name = String.format(Locale.ROOT, nameFormat, args);
        thread.setName(name);
        Boolean daemon = this.daemon;
        // A null daemon keeps whatever the delegate set.
        if (daemon != null) {
            thread.setDaemon(daemon);
        }

        return thread;
    }
}
