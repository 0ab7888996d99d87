/*
 * Disposable with one of two modes, fixed by the constructor used. It either holds a Runnable that
 * runs at most once on dispose, or holds another Disposable that is handled through
 * DisposableHelper.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class RunnableDisposable extends AtomicReference<Object> implements Disposable {
    // 0: holds a Runnable to run once on dispose, 1: holds another Disposable
    public final byte type;

    public RunnableDisposable() {
        super();
        this.type = (byte) 1;
    }

    public RunnableDisposable(Object obj) {
        super(obj);
        this.type = (byte) 0;
    }

    @Override
    public final void dispose() {
        switch (this.type) {
            case 0:
                if (get() != null) {
                    // getAndSet(null) lets only one of several concurrent callers take the
                    // Runnable. The get() check before it skips the write when the slot is already
                    // empty.
                    Object objAndSet = getAndSet(null);
                    if (objAndSet != null) {
                        ((Runnable) objAndSet).run();
                        break;
                    }
                }
                break;
            default:
                DisposableHelper.dispose(this);
                break;
        }
    }

    public final boolean isDisposed() {
        switch (this.type) {
            case 0:
                // In Runnable mode, disposed just means the slot is empty, so new
                // RunnableDisposable(null) reports disposed from the start.
                return get() == null;
            default:
                return DisposableHelper.isDisposed((Disposable) get());
        }
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 0:
                return "RunnableDisposable(disposed=" + isDisposed() + ", " + get() + ')';
            default:
                return super.toString();
        }
    }
}
