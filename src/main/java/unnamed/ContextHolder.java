/*
 * Keeps a per-thread current holder, with ROOT used whenever the thread-local slot is empty, and
 * prunes its context's removed entries from its onResume and onCreate callbacks. attach makes this
 * holder current and returns the one it replaced. detach(previous) puts that one back. Calls must
 * be paired on the same thread, with the value attach returned passed to the later detach.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ContextHolder implements LifecycleObserver {
    public static final Logger logger = Logger.getLogger(ContextHolder.class.getName());
    public static final ContextHolder ROOT = new ContextHolder();
    /** As a remembered slot (PlatformUtils.obtainFlow): the composition context it keeps; null otherwise. */
    public final ObserverRegistration context;

    public ContextHolder() {
        this.context = null;
    }

    public ContextHolder(ObserverRegistration context) {
        this.context = context;
    }

    /** Remembered: nothing to do, the context is registered with its composer when built. */
    @Override
    public void onDestroy() {
    }

    /** Forgotten: the context lets go of the composers it recorded. */
    @Override
    public void onResume() {
        this.context.pruneRemoved();
    }

    /** Abandoned: the same release as when forgotten. */
    @Override
    public void onCreate() {
        this.context.pruneRemoved();
    }

    public static ContextHolder getCurrent() {
        ((ThreadLocalStorage) StorageHolder.storage).getClass();
        // An empty slot reads as ROOT, so callers never get null.
        ContextHolder contextHolder = (ContextHolder) ThreadLocalStorage.localContext.get();
        ContextHolder contextHolder2 = ROOT;
        if (contextHolder == null) {
            contextHolder = contextHolder2;
        }
        return contextHolder == null ? contextHolder2 : contextHolder;
    }

    public final ContextHolder attach() {
        ((ThreadLocalStorage) StorageHolder.storage).getClass();
        ThreadLocal threadLocal = ThreadLocalStorage.localContext;
        ContextHolder contextHolder = (ContextHolder) threadLocal.get();
        ContextHolder contextHolder2 = ROOT;
        if (contextHolder == null) {
            contextHolder = contextHolder2;
        }
        // The previous value is read before the slot is overwritten, so the return is whatever was
        // current before this call, or ROOT if nothing was.
        threadLocal.set(this);
        return contextHolder == null ? contextHolder2 : contextHolder;
    }

    public final void detach(ContextHolder contextHolder) {
        if (contextHolder == null) {
            // A null argument is reported through CheckFailures, and the method returns without
            // touching the slot.
            CheckFailures.throwNullPointer("toAttach");
            return;
        }
        ((ThreadLocalStorage) StorageHolder.storage).getClass();
        ThreadLocal threadLocal = ThreadLocalStorage.localContext;
        ContextHolder contextHolder2 = (ContextHolder) threadLocal.get();
        ContextHolder contextHolder3 = ROOT;
        if (contextHolder2 == null) {
            contextHolder2 = contextHolder3;
        }
        // A mismatch is only logged at SEVERE with a fresh stack trace. The previous holder is
        // still restored.
        if (contextHolder2 != this) {
            ThreadLocalStorage.logger.log(Level.SEVERE, "Context was not attached when detaching", new Throwable().fillInStackTrace());
        }
        // ROOT is never stored. An empty slot already reads as ROOT, so detach(ROOT) after a first
        // attach on a thread just clears the slot.
        if (contextHolder != contextHolder3) {
            threadLocal.set(contextHolder);
        } else {
            threadLocal.set(null);
        }
    }
}
