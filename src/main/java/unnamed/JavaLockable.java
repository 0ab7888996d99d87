package unnamed;

import java.util.concurrent.locks.Lock;

/**
 * The lock of a storage manager over a java.util.concurrent lock.
 */
public final class JavaLockable implements Lockable {
    public final Lock lock;

    public JavaLockable(Lock lock) {
        this.lock = lock;
    }

    @Override
    public final void lock() {
        this.lock.lock();
    }

    @Override
    public final void unlock() {
        this.lock.unlock();
    }
}
