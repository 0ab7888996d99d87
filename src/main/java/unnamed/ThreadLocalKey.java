package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The context key of a ThreadLocalContextElement: keys of the same thread local are equal. */
public final class ThreadLocalKey implements CoroutineContext.Key {
    public final ThreadLocal threadLocal;

    public ThreadLocalKey(ThreadLocal threadLocal) {
        this.threadLocal = threadLocal;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ThreadLocalKey && this.threadLocal.equals(((ThreadLocalKey) other).threadLocal));
    }

    @Override
    public int hashCode() {
        return this.threadLocal.hashCode();
    }

    @Override
    public String toString() {
        return "ThreadLocalKey(threadLocal=" + this.threadLocal + ')';
    }
}
