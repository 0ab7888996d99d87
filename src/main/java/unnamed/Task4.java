package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Shared gate state, used two ways:
 * - a pausable clock's latch: pending (open) is read and written under lock; a new latch is open;
 * - per-id reference counts (counts, one long per id) changed under mutex, with flag set whenever
 *   an id's count leaves or reaches zero.
 */
public final class Task4 {
    public final Object lock = new Object();

    public boolean pending = true;

    public final Object mutex = new ReentrantLock();

    public final Object counts;

    public boolean flag;

    public Task4() {
        this(0);
    }

    public Task4(int idCount) {
        this.counts = new long[idCount];
    }
}
