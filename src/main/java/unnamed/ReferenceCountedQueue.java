/*
 * Combines a FIFO of Runnables, created on the first enqueue, with a packed counter that triggers
 * shutdown. Callers poll runNextTask until it returns false; release calls shutdown once the count
 * drops to zero or below, but only after a non-interactive acquire has set closed.
 */
package unnamed;

public abstract class ReferenceCountedQueue extends CoroutineContextBase {
    public static final int STABILITY;
    public long count;
    public boolean closed;
    public SpanStack tasks;

    static {
        STABILITY = 0;
    }

    public abstract long getLimit();

    public abstract void shutdown();

    @Override
    public final CoroutineContextBase withLabel(int parallelism, String debugName) {
        CoreUtils.checkParallelism(parallelism);
        return this;
    }

    public final void enqueueTask(Runnable task) {
        SpanStack spanStack = this.tasks;
        if (spanStack == null) {
            spanStack = new SpanStack();
            this.tasks = spanStack;
        }
        spanStack.addLast(task);
    }

    public final boolean runNextTask() {
        SpanStack spanStack = this.tasks;
        // Returns false when nothing was ever enqueued or the queue is empty.
        Runnable task = spanStack != null ? (Runnable) (spanStack.isEmpty() ? null : spanStack.removeFirst()) : null;
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }

    // Interactive holds count in the upper 32 bits, others in the lower bits
    public final void acquire(boolean interactive) {
        long j = 4294967296L;
        if (!interactive) {
            j = 1;
        }
        this.count += j;
        if (!interactive) {
            this.closed = true;
        }
    }

    public final void release(boolean interactive) {
        long j = 4294967296L;
        if (!interactive) {
            j = 1;
        }
        long u = this.count - j;
        this.count = u;
        // For example, acquire(false) then release(false) takes count from 1 to 0 with closed set,
        // so shutdown runs; acquire(true) then release(true) alone leaves closed false.
        if (u <= 0 && this.closed) {
            shutdown();
        }
    }
}
