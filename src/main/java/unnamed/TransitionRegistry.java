/*
 * Hands out one MapStorage per thread, cached through a ThreadLocal that holds it only by
 * WeakReference.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class TransitionRegistry {
    public static final ThreadLocal localRef;
    public static final ArrayList pool;

    static {
        new androidx.transition.AutoTransition();
        localRef = new ThreadLocal<>();
        pool = new ArrayList<>();
    }

    public static MapStorage obtainPooled() {
        final ThreadLocal threadLocal = localRef;
        Reference reference = (WeakReference) threadLocal.get();
        MapStorage piPluginLogEntry = null;
        if (reference != null) {
            piPluginLogEntry = (MapStorage) reference.get();
        }
        // Covers a first call on this thread and a cleared reference; once callers drop the object
        // the collector may clear it, so a later call can return a new one.
        if (piPluginLogEntry == null) {
            piPluginLogEntry = new MapStorage(0);
            threadLocal.set(new WeakReference<>(piPluginLogEntry));
        }
        return piPluginLogEntry;
    }
}
