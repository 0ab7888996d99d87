package unnamed;

import java.util.WeakHashMap;

/**
 * The threads that have set up per-thread flag state, held weakly so a finished thread drops out.
 * registryLock is the shared registry; once closed it forgets its threads and takes no more.
 */
public final class ThreadRegistry implements AutoCloseable {
    public static final ThreadRegistry registryLock = new ThreadRegistry();

    private final WeakHashMap<Thread, Boolean> threads = new WeakHashMap<>();
    private boolean closed;

    public static void register(Thread thread) {
        ThreadRegistry registry = registryLock;
        synchronized (registry) {
            if (!registry.closed) {
                registry.threads.put(thread, Boolean.TRUE);
            }
        }
    }

    public final synchronized boolean isRegistered(Thread thread) {
        return this.threads.containsKey(thread);
    }

    @Override
    public final synchronized void close() {
        this.closed = true;
        this.threads.clear();
    }
}
