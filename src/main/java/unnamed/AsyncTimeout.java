package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A timeout watched by one shared daemon thread (PriorityThread "Okio Watchdog"): enter() queues it
 * by the time it is due (CoreUtils.scheduleTimeout), exit() takes it out again and tells whether it
 * fired. The watchdog takes each due timeout out of the queue (CoreUtils.takeTimedOutNode, state 2)
 * and calls runTask on it outside the lock. head only marks that the watchdog runs: it is handed
 * back after a full idle period, and the watchdog then clears it and ends.
 * state: 0 idle, 1 queued, 2 timed out.
 */
public class AsyncTimeout extends Timeout2 {
    public static final long IDLE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60L);
    public static final long IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS);

    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition = lock.newCondition();
    public static AsyncTimeout head;
    public static final TimeoutHeap queue = new TimeoutHeap();

    public int state;
    /** Position in the queue's heap; 0 while not queued. */
    public int index;
    /** System.nanoTime() at which the timeout is due. */
    public long timeoutAt;

    public AsyncTimeout() {
    }

    /** Starts watching, when a timeout or a deadline is set. */
    public final void enter() {
        if (this.timeoutNanos == 0L && !this.hasDeadline) {
            return;
        }
        ReentrantLock l = lock;
        l.lock();
        try {
            if (this.state != 0) {
                throw new IllegalStateException("Unbalanced enter/exit");
            }
            this.state = 1;
            CoreUtils.scheduleTimeout(this);
        } finally {
            l.unlock();
        }
    }

    /** Stops watching; true when the timeout fired while watched. */
    public final boolean exit() {
        ReentrantLock l = lock;
        l.lock();
        try {
            int old = this.state;
            this.state = 0;
            if (old == 1) {
                queue.remove(this);
                return false;
            }
            return old == 2;
        } finally {
            l.unlock();
        }
    }

    /** Run by the watchdog once this timeout is due and out of the queue. */
    public final void runTask() {
        timedOut();
    }

    /**
     * What a due timeout does; subclasses close or cancel what the watched call blocks on. The
     * base only records it (state 2), which exit() reports.
     */
    protected void timedOut() {
    }
}
