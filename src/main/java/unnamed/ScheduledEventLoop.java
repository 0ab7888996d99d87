/*
 * Runs an event loop that keeps ready tasks in a lock-free queue field and timed tasks in a heap,
 * updating both fields with Unsafe compare-and-swap at offsets resolved in the static initializer.
 * Producers call enqueue or scheduleTask; the owning thread calls getLimit repeatedly, which moves
 * due timed tasks into the queue, runs one task and reports how long it may sleep. Other threads
 * unpark the owner when they add a ready task or a new earliest timed task. shutdown sets the
 * completed flag and closes the queue, runs what is ready, then hands remaining timed tasks to
 * scheduleDelayed.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.locks.LockSupport;

import sun.misc.Unsafe;

public abstract class ScheduledEventLoop extends ReferenceCountedQueue implements DelayedExecutor {
    /**
     * Holds null when empty, a single Runnable, a QueueSegment holding several tasks, or
     * TaskStates.closedEmpty once closed while empty; every change goes through
     * compareAndSwapObject at queueOffset.
     */
    private volatile Object _queue$volatile;
    public static final long queueOffset;

    /**
     * Null until the first timed task is scheduled, then a DelayedTaskHeap installed once by
     * compare-and-swap; reads of its head are synchronized on the heap itself.
     */
    private volatile Object _delayed$volatile;
    public static final long delayedOffset;

    /**
     * Set to 1 by shutdown; tryEnqueue and scheduleTask read it to refuse new work.
     */
    private volatile int _isCompleted$volatile;
    public static final long completedOffset;

    /**
     * The loop's owning thread; enqueue and scheduleTask unpark it when called from any other
     * thread.
     */
    public abstract Thread getThread();

    @Override
    public void shutdown() {
        ThreadScopedRegistry.threadLocal.set(null);
        final Unsafe unsafe = UnsafeHolder.unsafe;
        // Marking completed first makes tryEnqueue and scheduleTask refuse work from here on,
        // sending it to their fallback paths.
        unsafe.putIntVolatile(this, completedOffset, 1);

        final KeyPrefixInfo r = TaskStates.closedEmpty;
        // Close the queue: an empty queue becomes the closed sentinel, a segment is closed in
        // place, and a lone Runnable is moved into a new 8-slot segment so the task is kept; a
        // lost compare-and-swap retries.
        while (true) {
            final Object v = UnsafeHolder.unsafe.getObjectVolatile(this, queueOffset);
            if (v == null) {
                if (unsafe.compareAndSwapObject(this, queueOffset, null, r)) {
                    break;
                } else {
                    continue;
                }
            } else if (v instanceof QueueSegment) {
                ((QueueSegment) v).closeSegment();
                break;
            } else if (v == r) {
                break;
            } else {
                final QueueSegment segment = new QueueSegment(8, true);
                segment.offerSlot((Runnable) v);
                if (unsafe.compareAndSwapObject(this, queueOffset, v, segment)) {
                    break;
                }
            }
        }

        // Spins, running ready tasks through getLimit, until it reports a positive sleep time,
        // meaning nothing is ready to run right now.
        while (getLimit() <= 0L) {}

        // Captured once so every remaining timed task is handed on with the same now.
        final long nowNanos = System.nanoTime();
        // Drains the heap from its head one task at a time, passing each to scheduleDelayed, and
        // returns once the heap is empty or absent.
        while (true) {
            final Object delayed = UnsafeHolder.unsafe.getObjectVolatile(this, delayedOffset);
            if (delayed == null) {
                break;
            }
            final DelayedTaskHeap heap = (DelayedTaskHeap) delayed;
            ScheduledTask task = null;
            synchronized (heap) {
                if (heap.size() > 0) {
                    task = heap.removeAt(0);
                }
            }
            if (task != null) {
                scheduleDelayed(nowNanos, task);
            } else {
                return;
            }
        }
    }

    /**
     * @return the number of nanoseconds the event loop can safely sleep or
     * 0 if it cannot sleep
     */
    @Override
    public final long getLimit() {
        final KeyPrefixInfo r = TaskStates.closedEmpty;
        final long queueOff = queueOffset;

        Object o = null;
        // When runNextTask returns true the method skips straight to the final return of 0, so the
        // caller polls again without sleeping.
        if (!runNextTask()) {
            // Moving due timed tasks into the queue first lets the dequeue loop below pick them up
            // in this same call.
            removeExpired();

            final Unsafe unsafe = UnsafeHolder.unsafe;
            Runnable next = null;

            // Dequeue one task: a segment yields its next slot, and when the slot is
            // QueueSegment.FROZEN_REMOVED the queue field advances to segment.getNext() and
            // polling retries; a lone Runnable is claimed by swapping the field back to null; the
            // closed sentinel yields nothing.
            while (true) {
                o = unsafe.getObjectVolatile(this, queueOff);
                if (o == null) {
                    break;
                } else if (o instanceof QueueSegment) {
                    final QueueSegment segment = (QueueSegment) o;
                    final Object slot = segment.pollSlot();
                    if (slot != QueueSegment.FROZEN_REMOVED) {
                        next = (Runnable) slot;
                        break;
                    } else {
                        final QueueSegment nextSegment = segment.getNext();
                        do {
                            if (unsafe.compareAndSwapObject(this, queueOffset, o, nextSegment)) {
                                break;
                            }
                        } while (unsafe.getObjectVolatile(this, queueOff) == o);
                    }
                } else if (o == r) {
                    next = null;
                    break;
                } else {
                    if (unsafe.compareAndSwapObject(this, queueOffset, o, null)) {
                        next = (Runnable) o;
                        break;
                    }
                }
            }

            // At most one queued task runs per call; returning 0 tells the caller more may be
            // waiting.
            if (next != null) {
                next.run();
                return 0;
            }

            // Sleep times are computed only when tasks is null or empty; otherwise the method
            // falls through to return 0.
            final SpanStack task = tasks;
            if (task == null || task.isEmpty()) {
                o = unsafe.getObjectVolatile(this, queueOff);
                // With an empty queue the sleep time comes from the earliest timed task: a
                // deadline 5,000,000 ns after now gives 5,000,000, a passed deadline gives 0, and
                // a missing or empty heap gives Long.MAX_VALUE.
                if (o == null) {
                    final Object delObj = unsafe.getObjectVolatile(this, delayedOffset);
                    if (delObj == null) {
                        return Long.MAX_VALUE;
                    }
                    final DelayedTaskHeap heap = (DelayedTaskHeap) delObj;
                    final ScheduledTask element;
                    synchronized (heap) {
                        final ScheduledTask[] heapArray = heap.heap;
                        element = heapArray != null ? heapArray[0] : null;
                    }
                    if (element == null) {
                        return Long.MAX_VALUE;
                    }
                    final long now = System.nanoTime();
                    final long nextSleep = element.deadline - now;
                    if (nextSleep < 0) {
                        return 0L;
                    }
                    return nextSleep;
                } else if (!(o instanceof QueueSegment)) {
                    if (o == r) {
                        return Long.MAX_VALUE;
                    }
                    return 0L;
                } else {
                    final QueueSegment segment = (QueueSegment) o;
                    final long state = unsafe.getLongVolatile(segment, QueueSegment.STATE_OFFSET);
                    // Compares the low 30-bit field of the segment state with the 30-bit field
                    // above it; when they match the segment is handled exactly like an empty
                    // queue, otherwise the result is 0.
                    if ((int) ((0x3fffffffL & state)) == (int) ((state & 0xfffffffc0000000L) >> 30)) {
                        final Object delObj = unsafe.getObjectVolatile(this, delayedOffset);
                        if (delObj == null) {
                            return Long.MAX_VALUE;
                        }
                        final DelayedTaskHeap heap = (DelayedTaskHeap) delObj;
                        final ScheduledTask element;
                        synchronized (heap) {
                            final ScheduledTask[] heapArray = heap.heap;
                            element = heapArray != null ? heapArray[0] : null;
                        }
                        if (element == null) {
                            return Long.MAX_VALUE;
                        }
                        final long now = System.nanoTime();
                        final long nextSleep = element.deadline - now;
                        if (nextSleep < 0) {
                            return 0L;
                        }
                        return nextSleep;
                    } else {
                        return 0L;
                    }
                }
            }
        }
        return 0L;
    }

    /**
     * Fallback for timed tasks this loop will not run: used by shutdown for leftovers and by
     * scheduleTask once the loop is completed, it passes them to DefaultExecutor.instance.
     */
    public void scheduleDelayed(long now, ScheduledTask task) {
        DefaultExecutor.instance.scheduleTask(now, task);
    }

    /**
     * Adds a timed task to this loop's heap, creating the heap on first use, unless the loop is
     * already completed.
     */
    public final void scheduleTask(long now, ScheduledTask task) {
        final long delayedOff = delayedOffset;
        final Unsafe unsafe = UnsafeHolder.unsafe;

        final int result;
        if (unsafe.getIntVolatile(this, completedOffset) == 1) {
            result = 1;
        } else {
            final Object o = unsafe.getObjectVolatile(this, delayedOff);
            final DelayedTaskHeap heap;
            // Lazy creation races with other schedulers: whichever compare-and-swap wins installs
            // the heap, and the loop exits as soon as any heap is present, so every caller then
            // reads the same instance.
            if (o == null) {
                final DelayedTaskHeap newHeap = new DelayedTaskHeap();
                newHeap.time = now;
                while (true) {
                    if (unsafe.compareAndSwapObject(this, delayedOffset, null, newHeap)) {
                        break;
                    }
                    if (unsafe.getObjectVolatile(this, delayedOff) != null) {
                        break;
                    }
                }
                heap = (DelayedTaskHeap) unsafe.getObjectVolatile(this, delayedOff);
            } else {
                heap = (DelayedTaskHeap) o;
            }

            // task.schedule decides where the task goes and returns the code switched on below.
            result = task.schedule(now, heap, this);
        }

        // 0: added to the heap, 1: this loop is completed, 2: nothing more to do
        switch (result) {
            case 0: {
                ScheduledTask head = null;
                final Object o = unsafe.getObjectVolatile(this, delayedOff);
                if (o != null) {
                    synchronized (o) {
                        final ScheduledTask[] heapArray = ((DelayedTaskHeap) o).heap;
                        head = heapArray != null ? heapArray[0] : null;
                    }
                }
                // Only a task that became the new heap head shortens the owner's sleep, so only
                // then is the owning thread unparked; a thread never unparks itself.
                if (head == task) {
                    final Thread t = getThread();
                    if (Thread.currentThread() != t) {
                        LockSupport.unpark(t);
                    }
                }
            }
            break;
            case 1:
                scheduleDelayed(now, task);
                break;
            case 2:
                break;
            default:
                CheckFailures.checkState("unexpected result");
        }
    }

    /**
     * Returns true when next is stored in the queue and false when the loop is completed or the
     * queue is closed; lost compare-and-swap races are retried rather than blocking.
     */
    public final boolean tryEnqueue(Runnable next) {
        final Unsafe unsafe = UnsafeHolder.unsafe;
        final long queueOff = queueOffset;
        while (true) {
            final Object o = unsafe.getObjectVolatile(this, queueOff);

            if (unsafe.getIntVolatile(this, completedOffset) == 1) {
                return false;
            }

            // Empty queue: store next directly as the lone Runnable; if another thread filled the
            // field first, the outer loop re-reads it.
            if (o == null) {
                do {
                    if (unsafe.compareAndSwapObject(this, queueOffset, null, next)) {
                        return true;
                    }
                } while (unsafe.getObjectVolatile(this, queueOff) == null);
            } else {
                if (o instanceof QueueSegment) {
                    final QueueSegment segment = (QueueSegment) o;
                    // offerSlot result 0 stores the task; 1 moves the queue field on to
                    // segment.getNext() and the outer loop retries there; 2 refuses the task.
                    switch (segment.offerSlot(next)) {
                        case 0:
                            return true;
                        case 1:
                            final QueueSegment nextSegment = segment.getNext();
                            do {
                                if (unsafe.compareAndSwapObject(this, queueOffset, o, nextSegment)) {
                                    break;
                                }
                            } while (unsafe.getObjectVolatile(this, queueOff) == o);
                            break;
                        case 2:
                            return false;
                    }
                } else if (o == TaskStates.closedEmpty) {
                    return false;
                } else {
                    // A lone Runnable is promoted to an 8-slot segment holding the old task first
                    // and next second, keeping submission order; if the field changed meanwhile,
                    // the outer loop starts over with a fresh segment.
                    final QueueSegment segment = new QueueSegment(8, true);
                    segment.offerSlot((Runnable) o);
                    segment.offerSlot(next);

                    do {
                        if (unsafe.compareAndSwapObject(this, queueOffset, o, segment)) {
                            return true;
                        }
                    } while (unsafe.getObjectVolatile(this, queueOff) == o);
                }
            }
        }
    }

    /**
     * Tasks this loop refuses are passed to DefaultExecutor.instance instead; accepted ones wake
     * the owning thread when the caller is another thread.
     */
    public void enqueue(Runnable next) {
        // Due timed tasks are moved in first so they queue ahead of next.
        removeExpired();
        if (tryEnqueue(next)) {
            final Thread t = getThread();
            if (Thread.currentThread() != t) {
                LockSupport.unpark(t);
            }
        } else {
            DefaultExecutor.instance.enqueue(next);
        }
    }

    /**
     * Moves timed tasks whose deadlines have passed from the heap head into the ready queue, one
     * at a time under the heap lock.
     */
    public final void removeExpired() {
        final Unsafe unsafe = UnsafeHolder.unsafe;

        final Object delObj = unsafe.getObjectVolatile(this, delayedOffset);
        if (delObj == null) {
            return;
        }
        final DelayedTaskHeap heap = (DelayedTaskHeap) delObj;
        if (heap.size() == 0) {
            return;
        }
        // One timestamp serves the whole pass, so tasks falling due during it wait for the next
        // call.
        final long now = System.nanoTime();

        ScheduledTask task;
        while (true) {
            ScheduledTask taskToRun = null;
            synchronized (heap) {
                final ScheduledTask[] heapArray = heap.heap;
                task = heapArray != null ? heapArray[0] : null;
                // Written as now - deadline >= 0 rather than now >= deadline so the test stays
                // correct if System.nanoTime values wrap around.
                if (task != null && (now - task.deadline) >= 0) {
                    final boolean success = tryEnqueue(task);
                    // A task leaves the heap only after the queue accepted it; if tryEnqueue
                    // fails, for example once the loop is completed, the task stays in the heap
                    // and the pass stops.
                    if (success) {
                        taskToRun = heap.removeAt(0);
                    }
                }
            }

            if (taskToRun == null) {
                break;
            }
        }
    }

    /**
     * True only when tasks, the timed heap and the ready queue all hold nothing; a queue holding
     * the closed sentinel counts as empty.
     */
    public final boolean isQueueEmpty() {
        final SpanStack TL = tasks;

        if (TL != null && !TL.isEmpty()) {
            return false;
        }

        final Unsafe unsafe = UnsafeHolder.unsafe;
        final Object delObj = unsafe.getObjectVolatile(this, delayedOffset);
        if (delObj != null) {
            final DelayedTaskHeap heap = (DelayedTaskHeap) delObj;
            if (heap.size() != 0) {
                return false;
            }
        }

        Object o = unsafe.getObjectVolatile(this, queueOffset);
        if (o == null) {
            return true;
        } else if (o instanceof QueueSegment) {
            final QueueSegment segment = (QueueSegment) o;
            final long state = unsafe.getLongVolatile(segment, QueueSegment.STATE_OFFSET);
            // Same 30-bit field comparison getLimit uses to treat a segment as empty.
            return ((int) (state & 0x3fffffffL)) == ((int) ((state & 0xfffffffc0000000L) >> 30));
        } else if (o == TaskStates.closedEmpty) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void scheduleTask(long timeMillis, Continuation2 continuation) {
        // Converts a millisecond delay to nanoseconds with saturation: 250 becomes 250,000,000,
        // zero or negative becomes 0, and Long.MAX_VALUE / 1000000 or more becomes Long.MAX_VALUE
        // instead of overflowing.
        final long delay;
        if (timeMillis <= 0L) {
            delay = 0L;
        } else if (timeMillis >= Long.MAX_VALUE / 1000000L) {
            delay = Long.MAX_VALUE;
        } else {
            delay = 1000000L * timeMillis;
        }
        // Delays of Long.MAX_VALUE / 2 or more schedule nothing; smaller ones store now + delay as
        // the deadline, and the same task is given to a ResumeHandler registered for cancellation.
        if (delay < Long.MAX_VALUE / 2) {
            final long now = System.nanoTime();
            final DelayedTask resumeTask = new DelayedTask(this, now + delay, continuation);
            scheduleTask(now, resumeTask);
            continuation.invokeOnCancellation(new ResumeHandler(resumeTask, (byte) 1));
        }
    }

    @Override
    public final void dispatchDirect(CoroutineContext context, Runnable next) {
        // The coroutine context is not consulted; dispatch is plain enqueue.
        enqueue(next);
    }

    public static final int INITIAL = 0;
    static {
        try {
            // Resolves the Unsafe offsets of the three volatile fields by reflective name lookup;
            // renaming any of those fields makes class initialization fail.
            queueOffset = UnsafeHolder.unsafe.objectFieldOffset(ScheduledEventLoop.class.
                    getDeclaredField("_queue" + "$volatile"));

            delayedOffset = UnsafeHolder.unsafe.objectFieldOffset(ScheduledEventLoop.class.
                    getDeclaredField("_delayed" + "$volatile"));

            completedOffset = UnsafeHolder.unsafe.objectFieldOffset(ScheduledEventLoop.class.
                    getDeclaredField("_isCompleted" + "$volatile"));
        } catch (Throwable tr) {
            // rethrow never returns, and throwing its result lets the block end abruptly so the
            // final offsets need no assignment on that path; the original Throwable propagates
            // unchanged, checked or not.
            throw rethrow(tr);
        }
    }

    /**
     * Throws any Throwable without declaring it by relying on the unchecked generic cast; the
     * declared return type only serves the throw rethrow(...) form at the call site.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
