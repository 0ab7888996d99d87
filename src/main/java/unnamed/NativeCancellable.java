/*
 * Cancellable handle over a native pointer. cancel releases the pointer under a lock and clears a
 * flag, and isReady reads that flag without the lock to report whether cancel has run.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.NativePointer;

import java.util.concurrent.locks.ReentrantLock;

public final class NativeCancellable implements Cancellable {
    public final NativePointer pointer;
    public final ReentrantLock lock;
    public final AtomicFlag state;

    @Override
    public void cancel() {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // Release the native pointer only once
            if (this.state.for_ != 0) {
                this.pointer.release();
            }

            this.state.for_ = 0;
        } finally {
            lock.unlock();
        }
    }

    /** Registered until cancelled. */
    @Override
    public boolean isReady() {
        return this.state.for_ != 0;
    }

    public NativeCancellable(NativePointer pointer) {
        pointer.getClass();
        this.pointer = pointer;
        this.lock = new ReentrantLock();
        AtomicFlag flag = new AtomicFlag();
        // 1 marks the handle as live; cancel sets it to 0, so later cancels do nothing.
        flag.for_ = 1;
        this.state = flag;
    }
}
