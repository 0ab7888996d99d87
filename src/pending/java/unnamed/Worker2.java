/*
 * Pool worker thread that finds tasks, runs them, parks, and may retire itself. The run loop calls
 * findTask, which first takes a CPU permit from the pool's control word (bits 42 and up) and then
 * looks in its own slot and queue, the pool's two shared queues, and other workers' queues through
 * scan. When nothing is found, the worker either parks for the delay that scan recorded in
 * parkNanos or pushes itself onto the pool's parked stack through nextParkedWorker. workerCtl is
 * set to -1 while the worker is on that stack. If it stays parked past keepAliveNanos while the
 * pool has more workers than parallelism, it moves the last worker into its slot and terminates.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.locks.LockSupport;

import kotlin.Unit;

import sun.misc.Unsafe;

public final class Worker2 extends Thread {
    /**
     * SENTINEL while the worker is off the parked stack; after a push, it holds the worker that
     * was on top before, which was read from pool.workers.
     */
    private volatile Object nextParkedWorker;
    /**
     * Slot of this worker in pool.workers, with 0 used once the worker retires. Written only
     * through setIndexInArray, which also renames the thread.
     */
    private volatile int indexInArray;
    public final WorkerPool pool;
    public final LocalQueue queue;
    public final Cell cell;
    /**
     * Set by scan to the shortest wait before a seen task in another worker's slot becomes old
     * enough to take; 0 means none was seen.
     */
    public long parkNanos;
    /**
     * Absolute nanoTime at which the keep-alive wait in run ends; 0 means no wait is in progress.
     */
    public long stealDeadline;
    public WorkerState state;
    /**
     * Set to -1 when the worker parks on the stack; the worker retires only if it can still CAS it
     * from -1 to 1, so any other write ends the wait.
     */
    private volatile int workerCtl$volatile;
    public boolean mayHaveLocalTasks;
    /**
     * Xorshift state; it must never be 0, because xorshift maps 0 to 0 forever.
     */
    public int randomSeed;
    public static final AtomicIntegerFieldUpdater workerCtlUpdater;
    public static final long workerCtlOffset;


    public Worker2(WorkerPool pool, int buffer) {
        this.pool = pool;
        setDaemon(true);
        setContextClassLoader(WorkerPool.class.getClassLoader());
        this.queue = new LocalQueue();
        this.cell = new Cell();
        this.state = WorkerState.DORMANT;
        // Starts off the parked stack, so run takes the push path the first time it has nothing to
        // do.
        this.nextParkedWorker = WorkerPool.SENTINEL;

        // xorshift needs a non-zero seed
        this.randomSeed = (int) System.nanoTime();
        if (randomSeed == 0) randomSeed = 42;

        // Comes last because it reads pool.poolName, and pool must already be set.
        setIndexInArray(buffer);
    }

    /**
     * Despite the name, a plain write: it returns true if the worker held a CPU permit, and it
     * hands that permit back by adding one unit (2^42) to the field that findTask reads at bits 42
     * and up.
     */
    public final boolean compareAndSetState(WorkerState update) {

        WorkerState old = state;
        boolean cpuAcquired = (old == WorkerState.CPU_ACQUIRED);

        if (cpuAcquired) {
            // hand the CPU permit back to the pool
            WorkerPool._ctlUpdater.addAndGet(this.pool, 4398046511104L);
        }

        if (old != update)
            state = update;

        return cpuAcquired;
    }

    /**
     * Returns a value in [0, n). For a power of two such as n = 8, mask = 7 and (7 & 8) == 0, so x
     * & 7 is used; for n = 6, (5 & 6) != 0, so the result is (x & 0x7fffffff) % 6, with the sign
     * bit cleared first so the result is not negative.
     */
    public final int nextRandom(int n) {
        int x = randomSeed;
        x ^= (x << 13);
        x ^= (x >> 17);
        x ^= (x << 5);
        this.randomSeed = x;

        int mask = n - 1;
        if ((mask & n) == 0) {
            return mask & x;
        }
        return (x & 0x7fffffff) % n;
    }


    /**
     * Steals one task from another worker. mode is a bit set: 1 accepts blocking tasks, 2 accepts
     * non-blocking ones, and 3 accepts both; mode 3 takes the victim's last queued task instead of
     * walking from its head.
     */
    public final WorkTask scan(int mode) {
        AtomicLongFieldUpdater ctlUpdater = WorkerPool._ctlUpdater;
        WorkerPool pool = this.pool;
        // The low 21 bits of the control word count workers in slots 1..validWorkers; with fewer
        // than 2 there is no other worker to steal from.
        int validWorkers = (int) (ctlUpdater.get(pool) & 0x1fffffL);

        if (validWorkers < 2) return null;

        int victim = nextRandom(validWorkers);
        long minDelay = Long.MAX_VALUE;

        for (int i = 0; i < validWorkers; i++) {

            // Pre-incremented and wrapped to 1, so each slot from 1 to validWorkers is visited
            // once, starting at a random one; for example, with 3 workers and a start of 2, the
            // order is 3, 1, 2.
            if (++victim > validWorkers) victim = 1;

            Worker2 worker = (Worker2) pool.workers.get(victim);

            if (worker != null && worker != this) {
                LocalQueue queue = worker.queue;
                WorkTask stolen;

                if (mode != 3) {
                    boolean stealBlocking = (mode == 1);
                    Unsafe unsafe = UnsafeHolder.unsafe;
                    int head = unsafe.getIntVolatile(queue, LocalQueue.headOffset);
                    int tail = unsafe.getIntVolatile(queue, LocalQueue.tailOffset);
                    // walk the victim's buffer from the head until a task can be taken
                    while (true) {
                        // In blocking mode the walk stops at once when the victim's blocking
                        // counter is 0; stealFrom returning null only moves the head forward one
                        // place.
                        if (head != tail && (!stealBlocking
                                || UnsafeHolder.unsafe.getIntVolatile(queue, LocalQueue.blockingOffset) != 0)) {
                            int next = head + 1;
                            stolen = queue.stealFrom(head, stealBlocking);
                            if (stolen == null) {
                                head = next;
                                continue;
                            }
                            break;
                        }
                        stolen = null;
                        break;
                    }
                } else {
                    stolen = queue.pollLast();
                }

                Cell cell = this.cell;
                long delay;
                if (stolen == null) {
                    long queueOffset = LocalQueue.bufferOffset;
                    // take the victim's last scheduled task once it is old enough
                    outer:
                    while (true) {
                        WorkTask value = (WorkTask) UnsafeHolder.unsafe.getObjectVolatile(queue, queueOffset);

                        // The slot holds at most one task, and its kind must match mode: a
                        // non-blocking task gives 2 & 1 == 0 in mode 1, so it is skipped; -2 marks
                        // "nothing here".
                        if (value == null || ((value.isBlocking ? 1 : 2) & mode) == 0) {
                            delay = -2L;
                            break;
                        }

                        long curDelay = System.nanoTime() - value.submissionTime;
                        long minIdle = StealConfig.MIN_IDLE_NANOS;

                        // A task younger than MIN_IDLE_NANOS stays with its owner, and the time it
                        // still needs is kept as a candidate park delay.
                        if (curDelay < minIdle) {
                            delay = minIdle - curDelay;
                            break;
                        }

                        Unsafe unsafe;
                        do {
                            unsafe = UnsafeHolder.unsafe;
                            if (unsafe.compareAndSwapObject(queue, LocalQueue.bufferOffset, value, null)) {
                                cell.value = value;
                                delay = -1L;
                                break outer;
                            }
                        } while (unsafe.getObjectVolatile(queue, queueOffset) == value);

                    }

                } else {
                    cell.value = stolen;
                    delay = -1L;
                }

                // -1 means a task went into cell; the cell is cleared before returning so it keeps
                // no reference to the task.
                if (delay == -1L) {
                    WorkTask result = (WorkTask) cell.value;
                    cell.value = null;
                    return result;
                }
                if (delay > 0L) {
                    minDelay = Math.min(minDelay, delay);
                }
            }
        }

        // Lets run sleep until the earliest seen task becomes old enough; 0 tells run not to park
        // for a timed steal.
        parkNanos = (minDelay == Long.MAX_VALUE) ? 0L : minDelay;
        return null;
    }

    /**
     * Polls only the pool's two shared queues, never this worker's own queue; the coin flip
     * decides which one is tried first, so neither queue is always second.
     */
    public final WorkTask pollLocal() {
        int scanOffset = nextRandom(2); // picks which global queue is polled first
        WorkerPool pool = this.pool;
        LockFreeTaskQueue globalQueue = pool.globalQueue;
        LockFreeTaskQueue overflowQueue = pool.overflowQueue;

        if (scanOffset == 0) {
            WorkTask task = (WorkTask) overflowQueue.removeFirstOrNull();
            if (task != null) {
                return task;
            }
            return (WorkTask) globalQueue.removeFirstOrNull();

        } else {
            WorkTask task = (WorkTask) globalQueue.removeFirstOrNull();
            if (task != null) {
                return task;
            }
            return (WorkTask) overflowQueue.removeFirstOrNull();
        }
    }

    /**
     * Returns the next task or null. Without a CPU permit, only blocking work is taken from this
     * worker's own slot and queue, then the first task of globalQueue, and finally scan(1) is
     * used.
     */
    public final WorkTask findTask(boolean mayHaveLocalTasks) {
        WorkerState state = this.state;
        WorkerPool pool = this.pool;
        WorkTask task = null;
        LocalQueue queue = this.queue;

        if (state != WorkerState.CPU_ACQUIRED) {
            AtomicLongFieldUpdater ctlUpdater = WorkerPool._ctlUpdater;
            long ctlVal;
            do {
                ctlVal = ctlUpdater.get(pool);
                // The permit count sits at bits 42 and up; the loop only subtracts 2^42 when it
                // reads a count above 0, and it repeats if the control word changed in between.
                if ((int) ((0x7ffffc0000000000L & ctlVal) >> 42) == 0) {
                    // no CPU permit left: only blocking tasks may run here
                    outer:
                    while (true) {
                        Unsafe unsafe = UnsafeHolder.unsafe;
                        WorkTask value = (WorkTask) unsafe.getObjectVolatile(queue, LocalQueue.bufferOffset);
                        if (value == null || !value.isBlocking) {
                            int head = unsafe.getIntVolatile(queue, LocalQueue.headOffset);
                            int tail = unsafe.getIntVolatile(queue, LocalQueue.tailOffset);
                            WorkTask t;
                            do {
                                if (head == tail
                                        || UnsafeHolder.unsafe.getIntVolatile(queue, LocalQueue.blockingOffset) == 0) {
                                    break outer;
                                }
                                // Walks backward from the tail and takes the newest blocking task,
                                // stopping once the blocking counter reaches 0 or the queue is
                                // empty.
                                tail--;
                                t = queue.stealFrom(tail, true);
                            } while (t == null);
                            task = t;
                            break;
                        }
                        while (true) {
                            unsafe = UnsafeHolder.unsafe;
                            if (unsafe.compareAndSwapObject(queue, LocalQueue.bufferOffset, value, null)) {
                                task = value;
                                break;
                            }
                            // If the CAS failed because another thread changed the slot, the whole
                            // lookup runs again; if the slot still holds the task, the CAS is
                            // retried.
                            if (unsafe.getObjectVolatile(queue, LocalQueue.bufferOffset) != value) {
                                continue outer;
                            }
                        }
                        break;
                    }

                    if (task == null) {
                        WorkTask global = (WorkTask) pool.globalQueue.removeFirstOrNull();
                        if (global == null) {
                            return scan(1);
                        }
                        return global;
                    }
                    return task;
                }
            } while (!WorkerPool._ctlUpdater.compareAndSet(pool, ctlVal, ctlVal - 4398046511104L));
            // Recorded so that compareAndSetState later returns the permit and findTask does not
            // take a second one.
            this.state = WorkerState.CPU_ACQUIRED;
        }

        if (mayHaveLocalTasks) {
            // now and then poll the global queues first so they are not starved
            boolean flag = nextRandom(pool.parallelism * 2) == 0;

            if (flag) {

                task = pollLocal();
                if (task != null) {
                    return task;
                }
            }

        // Empties the single-task slot before using the queue, so a task placed there is run
        // before any older queued work.
        task = (WorkTask) UnsafeHolder.unsafe.getAndSetObject(queue, LocalQueue.bufferOffset, null);

        if (task == null) {
                task = queue.pollLast();
            }

            if (task != null) {
                return task;
            }

            // The shared queues are polled here only if the early poll was skipped, so they are
            // never polled twice in one call.
            if (!flag) {
                task = pollLocal();
                if (task != null) {
                    return task;
                }
            }

        } else {
            task = pollLocal();
            if (task != null) {
                return task;
            }
        }

        // Last resort: steals tasks of either kind from other workers, and this may set parkNanos.
        task = scan(3);
        return task;
    }

    public final int getIndexInArray() {
        return indexInArray;
    }

    public final void setIndexInArray(int index) {
        // Index 0 gives the name poolName-worker-TERMINATED; any other index gives, for example,
        // poolName-worker-3.
        StringBuilder append = new StringBuilder().append(pool.poolName).append("-worker-");
        append.append(index == 0 ? "TERMINATED" : String.valueOf(index));
        setName(append.toString());
        this.indexInArray = index;
    }



    @Override
    public final void run() {
        while (true) {
            boolean rescanned = false;
            while (true) {
                WorkerPool pool = this.pool;
                // A shutdown flag of 1 or a TERMINATED state ends the loop; the exit path returns
                // any held permit through compareAndSetState.
                if (WorkerPool._shutdownUpdater.get(pool) != 1 && state != WorkerState.TERMINATED) {
                    WorkTask task = findTask(this.mayHaveLocalTasks);
                    if (task != null) {
                        // A found task clears any planned timed park and any keep-alive deadline.
                        this.parkNanos = 0;
                        this.stealDeadline = 0;
                        if (state == WorkerState.PARKING) {
                            state = WorkerState.BLOCKING;
                        }

                        if (task.isBlocking) {

                            // Before a blocking task runs, the CPU permit is given back
                            // (compareAndSetState returns true only if one was held), and the
                            // pool's tryCompensate and shouldCompensate are then consulted.
                            if (compareAndSetState(WorkerState.BLOCKING) && !pool.tryCompensate()
                                    && !pool.shouldCompensate(WorkerPool._ctlUpdater.get(pool))) {
                                pool.tryCompensate();
                            }

                            try {
                                task.run();
                            } catch (Throwable e) {
                                Thread thread = Thread.currentThread();
                                thread.getUncaughtExceptionHandler().uncaughtException(thread, e);
                            }
                            // Subtracts one unit (2^21) from bits 21 to 41 of the control word
                            // once the blocking task has finished.
                            WorkerPool._ctlUpdater.addAndGet(pool, -2097152L);
                            if (!(state == WorkerState.TERMINATED)) {
                                state = WorkerState.DORMANT;
                            }
                            break;
                        }

                        try {
                            task.run();
                        } catch (Throwable e) {
                            Thread thread = Thread.currentThread();
                            thread.getUncaughtExceptionHandler().uncaughtException(thread, e);
                        }
                        break;
                    }

                    // Cleared when no task was found, so the next findTask skips this worker's own
                    // slot and queue until something sets the flag again.
                    this.mayHaveLocalTasks = false;

                    // A nonzero parkNanos means scan saw a task that will soon be old enough to
                    // steal; one more scan runs first, then the worker parks for exactly that
                    // time.
                    if (this.parkNanos != 0) {
                        // rescan once before parking until a stealable task is due
                        if (!rescanned) {
                            rescanned = true;
                            continue;
                        }
                        compareAndSetState(WorkerState.PARKING);
                        // Clears the interrupt flag; a pending interrupt would make parkNanos
                        // return at once.
                        Thread.interrupted();
                        LockSupport.parkNanos(this.parkNanos);
                        this.parkNanos = 0;
                        break;
                    }

                    // Not SENTINEL means this worker is on the parked stack; workerCtl is set to
                    // -1 so that a later change shows it was woken.
                    if (this.nextParkedWorker != WorkerPool.SENTINEL) {
                        Unsafe unsafe = UnsafeHolder.unsafe;
                        unsafe.putIntVolatile(this, workerCtlOffset, -1);

                        // park until woken up or until the keep-alive time runs out
                        while (this.nextParkedWorker != WorkerPool.SENTINEL) {
                            if (unsafe.getIntVolatile(this, workerCtlOffset) != -1) {
                                break;
                            }
                            if (WorkerPool._shutdownUpdater.get(this.pool) == 1) {
                                break;
                            }
                            if (this.state == WorkerState.TERMINATED) {
                                break;
                            }
                            this.compareAndSetState(WorkerState.PARKING);

                            Thread.interrupted();

                            // The deadline is set once per wait and kept across wakeups that do
                            // not end the wait, so early returns from parkNanos do not extend the
                            // keep-alive time.
                            if (this.stealDeadline == 0L) {
                                this.stealDeadline = System.nanoTime() + this.pool.keepAliveNanos;
                            }

                            LockSupport.parkNanos(this.pool.keepAliveNanos);
                            if (System.nanoTime() - this.stealDeadline >= 0L) {
                                this.stealDeadline = 0;
                                ConcurrentSlotArray workers = pool.workers;
                                // Holding the workers lock keeps the count and the slot contents
                                // from changing while this worker retires.
                                synchronized (workers) {
                                    if (WorkerPool._shutdownUpdater.get(pool) == 1) {
                                        continue;
                                    }
                                    // A worker retires only while the pool has more workers than
                                    // parallelism; otherwise it goes back to parking.
                                    if ((int) (WorkerPool._ctlUpdater.get(pool) & 0x1fffffL) <= pool.parallelism) {
                                        continue;
                                    }
                                    // The CAS from -1 to 1 fails if the worker was woken at the
                                    // same moment, and in that case it stays alive.
                                    if (!unsafe.compareAndSwapInt(this, workerCtlOffset, -1, 1)) {
                                        continue;
                                    }
                                    int oldIndex = indexInArray;
                                    setIndexInArray(0);
                                    pool.reassignIndex(this, oldIndex, 0);
                                    // getAndDecrement lowers the worker count in the low 21 bits
                                    // and returns the old value, whose low bits give the highest
                                    // used slot.
                                    long lastIndex = WorkerPool._ctlUpdater.getAndDecrement(pool);
                                    int lastIndexI = (int) (lastIndex & 0x1fffffL);
                                    // Keeps slots 1..count filled: with 4 workers, retiring slot 2
                                    // moves the worker from slot 4 into slot 2 and clears slot 4.
                                    if (lastIndexI != oldIndex) {
                                        // move the last worker into the freed slot
                                        Worker2 w = (Worker2) pool.workers.get(lastIndexI);
                                        pool.workers.put(oldIndex, w);
                                        w.setIndexInArray(oldIndex);
                                        pool.reassignIndex(w, lastIndexI, oldIndex);
                                    }

                                    pool.workers.put(lastIndexI, null);
                                    Unit x = Unit.INSTANCE;
                                }

                                // Set outside the lock; the park loop then stops on this state,
                                // and the next pass of the run loop exits.
                                state = WorkerState.TERMINATED;
                            }
                        }
                        continue;
                    }

                    if (this.nextParkedWorker != WorkerPool.SENTINEL) {
                        continue;
                    }

                    // push this worker onto the pool's parked stack
                    AtomicLongFieldUpdater updater = WorkerPool._stateUpdater;
                    long oldState;
                    int oldIndex;
                    do {
                        oldState = updater.get(pool);
                        oldIndex = indexInArray;
                        this.nextParkedWorker = pool.workers.get((int) (oldState & 0x1fffffL));
                    } while (!updater.compareAndSet(pool, oldState, (oldState + 2097152L) & ~0x1fffffL | oldIndex));
                    continue;
                }

                compareAndSetState(WorkerState.TERMINATED);
                return;
            }
        }
    }

    public final void setNextParkedWorker(Object value) {
        nextParkedWorker = value;
    }


    public final Object getNextParkedWorker() {
        return nextParkedWorker;
    }

    static {
        // Both access paths, the updater and the raw Unsafe offset, are resolved for the same
        // field; a failure here stops class loading.
        workerCtlUpdater = AtomicIntegerFieldUpdater.newUpdater(Worker2.class, "workerCtl$volatile");
        try {
            workerCtlOffset = UnsafeHolder.unsafe.objectFieldOffset(Worker2.class.getDeclaredField("workerCtl$volatile"));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
