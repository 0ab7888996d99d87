/*
 * Caps how many tasks from this dispatcher run at once on the underlying one. Both dispatch
 * methods append to a lock-free queue, then claim a worker slot; the claimed slot takes the next
 * queued task and submits it, wrapped in a TaggedRunnable, to the dispatcher. nextTask hands out
 * queued tasks and gives the slot back once the queue is empty. The worker count is a volatile int
 * changed through a field updater and read through Unsafe at a precomputed offset.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Queues tasks and runs them on dispatcher with at most parallelism concurrent workers. Delays go
 * to dispatcher if it is a DelayedExecutor, otherwise to DefaultExecutors.DEFAULT.
 */
public final class ParallelismLimiter extends CoroutineContextBase implements DelayedExecutor {
    public static final AtomicIntegerFieldUpdater runningWorkersUpdater = AtomicIntegerFieldUpdater.newUpdater(ParallelismLimiter.class, "runningWorkers$volatile");
    /**
     * Offset used for the lock-free volatile reads of the worker count; computed in the static
     * block.
     */
    public static final long runningWorkersOffset$FU;
    private volatile int runningWorkers$volatile;
    public final DelayedExecutor delegate;
    public final CoroutineContextBase dispatcher;
    public final Object lock;
    public final String name;
    public final int parallelism;
    public final LockFreeTaskQueue queue;

    public ParallelismLimiter(CoroutineContextBase coroutineContextBase, int i, String str) {
        DelayedExecutor delayedExecutor;
        if (coroutineContextBase instanceof DelayedExecutor) {
            delayedExecutor = (DelayedExecutor) coroutineContextBase;
        } else {
            delayedExecutor = null;
        }
        this.delegate = delayedExecutor == null ? DefaultExecutors.DEFAULT : delayedExecutor;
        this.dispatcher = coroutineContextBase;
        this.parallelism = i;
        this.name = str;
        this.queue = new LockFreeTaskQueue();
        this.lock = new Object();
    }

    @Override
    public final VoidAction postDelayed(long j, Runnable runnable, CoroutineContext context) {
        return this.delegate.postDelayed(j, runnable, context);
    }

    public final Runnable nextTask() {
        while (true) {
            // When the queue looks empty, the slot is released under the lock and the size
            // rechecked: a task added just before the release is then picked up by re-claiming the
            // slot instead of being left without a worker.
            Runnable fromHead = (Runnable) this.queue.removeFirstOrNull();
            if (fromHead != null) {
                return fromHead;
            }
            synchronized (this.lock) {
                runningWorkersUpdater.decrementAndGet(this);
                if (this.queue.size() == 0) {
                    return null;
                }
                runningWorkersUpdater.incrementAndGet(this);
            }
        }
    }

    @Override
    public final CoroutineContextBase withLabel(int i, String str) {
        CoreUtils.checkParallelism(i);
        // A limit at or above the current one returns this; a smaller one is passed to the
        // superclass with no name. With parallelism 4, asking for 8 returns this and asking for 2
        // goes to the superclass.
        return i >= this.parallelism ? this : super.withLabel(i, null);
    }

    @Override
    public final void dispatchTo(CoroutineContext context, Runnable runnable) {
        this.queue.addLast(runnable);
        // The unlocked read skips the lock when all slots look taken, and tryAcquireWorker
        // rechecks under the lock; a null from nextTask means the slot was already released.
        if (UnsafeHolder.UNSAFE.getIntVolatile(this, runningWorkersOffset$FU) >= this.parallelism || !tryAcquireWorker()) {
            return;
        }
        Runnable nextTask = nextTask();
        if (nextTask == null) {
            return;
        }
        try {
            TaggedRunnable task = new TaggedRunnable(this, nextTask, (byte) 12);
            this.dispatcher.dispatchTo(this, task);
        } catch (Throwable th) {
            runningWorkersUpdater.decrementAndGet(this);
            throw th;
        }
    }

    @Override
    public final void scheduleTask(long j, Continuation2 continuation) {
        this.delegate.scheduleTask(j, continuation);
    }

    // Claims a worker slot while fewer than the allowed number of workers run.
    public final boolean tryAcquireWorker() {
        synchronized (this.lock) {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = runningWorkersUpdater;
            if (UnsafeHolder.UNSAFE.getIntVolatile(this, runningWorkersOffset$FU) >= this.parallelism) {
                return false;
            }
            atomicIntegerFieldUpdater.incrementAndGet(this);
            return true;
        }
    }

    @Override
    public final void dispatchDirect(CoroutineContext context, Runnable runnable) {
        this.queue.addLast(runnable);
        if (UnsafeHolder.UNSAFE.getIntVolatile(this, runningWorkersOffset$FU) >= this.parallelism || !tryAcquireWorker()) {
            return;
        }
        Runnable nextTask = nextTask();
        if (nextTask == null) {
            return;
        }
        try {
            TaggedRunnable task = new TaggedRunnable(this, nextTask, (byte) 12);
            DispatchedCoroutines.dispatchSafely(this.dispatcher, this, task);
        } catch (Throwable th) {
            runningWorkersUpdater.decrementAndGet(this);
            throw th;
        }
    }

    @Override
    public final String toString() {
        String str = this.name;
        if (str == null) {
            // Without a name this renders as the dispatcher followed by .limitedParallelism(n),
            // for example .limitedParallelism(4).
            return TextBuilders.appendAndBuild(new StringBuilder().append(this.dispatcher).append(".limitedParallelism("), this.parallelism, ')');
        }
        return str;
    }

    static {
        try {
            // Any failure to find the field is rethrown unchanged from class initialization.
            runningWorkersOffset$FU = UnsafeHolder.UNSAFE.objectFieldOffset(ParallelismLimiter.class.getDeclaredField("runningWorkers$volatile"));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown without wrapping or
     * declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
