/*
 * Gives each thread its own ReferenceCountedQueue, created lazily as a ThreadWrapper on the first
 * current() call and reused afterwards.
 */
package unnamed;

public abstract class ThreadScopedRegistry {
    public static final ThreadLocal<ReferenceCountedQueue> threadLocal;

    public static ReferenceCountedQueue current() {
        ReferenceCountedQueue value = threadLocal.get();
        if (value == null) {
            value = new ThreadWrapper(Thread.currentThread());
            threadLocal.set(value);
        }
        return value;
    }

    static {
        threadLocal = new ThreadLocal<>();
    }
}
