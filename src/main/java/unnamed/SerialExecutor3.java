/*
 * Queues commands and hands them to a delegate executor one at a time. execute wraps each command
 * in a DispatchRunnable bound to this executor and starts draining only while nothing is active.
 * drainNext moves the head of the queue into active and submits it, or sets active to null when
 * the queue is empty. Once a task is active, further commands wait in the queue until drainNext is
 * called again. The three constructors differ only in mode, which selects the cast used to reach
 * the delegate.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import kotlin.Unit;

public final class SerialExecutor3 implements Executor {
    public final Executor delegate;
    public final ArrayDeque queue;
    /**
     * Non-null from the moment a task is submitted until the next drainNext finds the queue empty;
     * while it is non-null, execute only enqueues.
     */
    public Runnable active;
    // 0: DispatchExecutor, 1: ExecutorService, 2: plain Executor
    public final byte mode;

    /**
     * Guards queue and active in both execute and drainNext.
     */
    public final Object lock;

    public SerialExecutor3(final Executor delegate) {
        this.mode = 2;
        this.delegate = delegate;
        this.queue = new ArrayDeque();
        this.lock = new Object();
    }

    public SerialExecutor3(final ExecutorService delegate) {
        this.mode = 1;
        this.delegate = delegate;
        this.queue = new ArrayDeque();
        this.lock = new Object();
    }

    public SerialExecutor3(final DispatchExecutor delegate) {
        this.mode = 0;
        this.lock = new Object();
        this.queue = new ArrayDeque();
        this.delegate = delegate;
    }

    @Override
    public final void execute(final Runnable command) {
        switch (this.mode) {
            case 0:
                synchronized (this.lock) {
                    this.queue.add(new DispatchRunnable(command, this, (byte) 29));
                    if (this.active == null) {
                        // Holding the lock here is fine because Java monitors are reentrant, so
                        // drainNext's synchronized block does not deadlock.
                        this.drainNext();
                    }
                }
                return;
            case 1:
                synchronized (this.lock) {
                    this.queue.add(new DispatchRunnable(command, this, (byte) 29));
                    if (this.active == null) {
                        this.drainNext();
                    }
                }
                return;
            default:
                // Calling getClass on a null command throws NullPointerException before anything
                // is queued.
                command.getClass();
                synchronized (this.lock) {
                    this.queue.offer(new DispatchRunnable(command, this, (byte) 29));
                    if (this.active == null) {
                        this.drainNext();
                    }
                    Unit t = Unit.INSTANCE;
                }
                return;
        }
    }

    public final void drainNext() {
        switch (this.mode) {
            case 0:
                synchronized (this.lock) {
                    // poll returns null on an empty queue; storing that null clears active, so the
                    // next execute restarts draining.
                    final Runnable next = (Runnable) this.queue.poll();
                    this.active = next;
                    if (next != null) {
                        ((DispatchExecutor) this.delegate).execute(next);
                    }
                }
                return;
            case 1: {
                synchronized (this.lock) {
                    final Runnable next = (Runnable) this.queue.poll();
                    this.active = next;
                    if (next != null) {
                        ((ExecutorService) this.delegate).execute(next);
                    }
                }
                return;
            }
            default:
                synchronized (this.lock) {
                    final Object active = this.queue.poll();
                    final boolean b = (this.active = (Runnable) active) != null;
                    if (b) {
                        this.delegate.execute((Runnable) active);
                    }
                    final Unit instance = Unit.INSTANCE;
                }
                return;
        }
    }
}
