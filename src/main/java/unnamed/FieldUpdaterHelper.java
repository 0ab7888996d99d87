package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/** The serial executor's run lock kept in the executor's own int field: 0 idle, 1 running. */
public final class FieldUpdaterHelper extends MapUtils2 {
    public final AtomicIntegerFieldUpdater updater;

    public FieldUpdaterHelper(AtomicIntegerFieldUpdater updater) {
        this.updater = updater;
    }

    @Override
    public final boolean tryAcquire(Object owner) {
        return this.updater.compareAndSet(owner, 0, 1);
    }

    @Override
    public final void release(Object owner) {
        this.updater.set(owner, 0);
    }
}
