/*
 * Builds a lazily created presenter and a logger gated by thread and lock. The constructor takes
 * the store from config, sets up the lazy presenter, flag and gate, then records an owner thread
 * id from a coroutine run on the store; logIfOwnerThread later compares the calling thread against
 * that id.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ThreadGuardedLogger extends BaseHost {
    public final MultiRoleHolder config;
    public final CoroutineContextBase store;
    public final Dispatcher6 owner;
    public final Lazy presenterCache;
    public final MutableFlag<Boolean> flag;
    public final Lazy presenterLazy;
    public final SimpleLock gate;
    public final long ownerThreadId;

    public ThreadGuardedLogger(Dispatcher6 owner, MultiRoleHolder config) {
        this.owner = owner;
        this.config = config;

        this.store = ((ResourceHandle) this.config.primary).getHandle();

        // One Lazy sits in both fields, so getPresenter and getPresenterLazy share a single
        // presenter built on first access.
        Lazy localLazy = LazyKt.lazy(new DispatchTask3(this, (byte) 13));
        this.presenterLazy = localLazy;
        this.presenterCache = localLazy;
        this.flag = ByteUtils.wrapValue(Boolean.FALSE);
        this.gate = new SimpleLock();
        MainCoroutine localCoroutine = new MainCoroutine(2, null, (byte) 3);
        // Runs the block on the store's context to find out which thread owns it
        this.ownerThreadId = ((ColorComparator) CloseableKt.runBlockingOn(store, localCoroutine)).value;
    }

    public final void logIfOwnerThread(String msg) {
        String FILE_SEPARATOR = FileSeparators.SEPARATOR;
        long currentThreadId = Thread.currentThread().getId();
        // Messages from any other thread, or sent while the gate is not locked, are dropped
        // without notice.
        if (ownerThreadId == currentThreadId && gate.isLocked()) {
            Logger2.log(msg);
        }
    }

    public final Presenter getPresenter() {
        return getPresenterValue();
    }

    public final PresenterImpl getPresenterValue() {
        return (PresenterImpl) presenterCache.getValue();
    }

    public final Lazy getPresenterLazy() {
        return presenterLazy;
    }
}
