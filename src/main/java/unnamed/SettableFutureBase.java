package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.LockSupport;

/**
 * A future completed from outside by set, setException, setFuture or cancel. Its whole outcome is
 * state: null while pending, a Follower while it takes the outcome of another future, else the
 * result (NULL for a null result), a Failure, or an Outcome3 for a cancellation (failed = the
 * cancel asked to interrupt). Blocked get() callers wait in waiters, listeners in listeners; both
 * lists are drained once, when the future completes, after the completion hooks ran.
 */
public abstract class SettableFutureBase implements ListenableFuture, ExecutableFuture, CompletionListenableFuture {
    public static final Object NULL = new Object();
    private static final Waiter DONE_WAITERS = new Waiter(null);
    private static final Listener DONE_LISTENERS = new Listener(null, null);

    public volatile Object state;
    private volatile Waiter waiters;
    private volatile Listener listeners;

    /** The outcome of a future that failed. */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            exception.getClass();
            this.exception = exception;
        }
    }

    private static final class Waiter {
        volatile Thread thread;
        volatile Waiter next;

        Waiter(Thread thread) {
            this.thread = thread;
        }
    }

    private static final class Listener {
        final Runnable task;
        final Executor executor;
        Listener next;

        Listener(Runnable task, Executor executor) {
            this.task = task;
            this.executor = executor;
        }
    }

    /** Kept in state while this future waits for source; copies its outcome when it is done. */
    private static final class Follower implements Runnable {
        final SettableFutureBase owner;
        final Future source;

        Follower(SettableFutureBase owner, Future source) {
            this.owner = owner;
            this.source = source;
        }

        @Override
        public void run() {
            if (this.owner.state != this) {
                return;
            }
            if (this.owner.casState(this, getFutureValue(this.source))) {
                complete(this.owner);
            }
        }
    }

    // Hooks for subclasses: each runs once, when the future completes, before the listeners.

    /** Runs after the future completed. */
    public void afterDone() {
    }

    /** Runs after the future completed, after afterDone. */
    public void afterCompletion() {
    }

    /** Runs after the future completed; a task running on a thread may interrupt it here when isActive(). */
    public void interruptRunner() {
    }

    /** Extra detail for toString while pending; null for none. */
    public String pendingToString() {
        return describeState();
    }

    /** Detail for toString while pending when pendingToString gives none. */
    public String pendingDescription() {
        return null;
    }

    /** A scheduled future describes the delay left; others give null. */
    public String describeState() {
        if (this instanceof Delayed) {
            return "remaining delay=[" + ((Delayed) this).getDelay(TimeUnit.MILLISECONDS) + " ms]";
        }
        return null;
    }

    /** True when the future was cancelled with an interrupt request. */
    public final boolean isActive() {
        Object v = this.state;
        return v instanceof Outcome3 && ((Outcome3) v).failed;
    }

    /** Whether a cancellation of this future asked to interrupt; passed on to inputs it cancels. */
    public final boolean mayInterruptOnCancel() {
        return isActive();
    }

    private synchronized boolean casState(Object expect, Object update) {
        if (this.state != expect) {
            return false;
        }
        this.state = update;
        return true;
    }

    // Completing.

    public boolean set(Object result) {
        if (casState(null, result == null ? NULL : result)) {
            complete(this);
            return true;
        }
        return false;
    }

    public boolean setException(Throwable throwable) {
        if (casState(null, new Failure(throwable))) {
            complete(this);
            return true;
        }
        return false;
    }

    /**
     * Makes this future take the outcome of future once that completes. Returns false when this
     * future was already done or following another one; a cancelled one cancels future too.
     */
    public boolean setFuture(Future future) {
        Object current = this.state;
        if (current == null) {
            if (future.isDone()) {
                if (casState(null, getFutureValue(future))) {
                    complete(this);
                    return true;
                }
                return false;
            }
            Follower follower = new Follower(this, future);
            if (casState(null, follower)) {
                try {
                    listenTo(future, follower);
                } catch (RuntimeException | Error e) {
                    if (casState(follower, new Failure(e))) {
                        complete(this);
                    }
                }
                return true;
            }
            current = this.state;
        }
        if (current instanceof Outcome3) {
            future.cancel(((Outcome3) current).failed);
        }
        return false;
    }

    private static void listenTo(Future future, Runnable task) {
        Executor direct = Runnable::run;
        if (future instanceof CompletionListenableFuture) {
            ((CompletionListenableFuture) future).addCompletionListener(task, direct);
        } else if (future instanceof ListenableFuture) {
            ((ListenableFuture) future).addListener(task, direct);
        } else if (future instanceof ExecutableFuture) {
            ((ExecutableFuture) future).execute(task, direct);
        } else {
            // A plain future gives no callback: wait for it on a thread of its own.
            new Thread(task).start();
        }
    }

    /** The outcome of a done future in the form kept in state. */
    public static Object getFutureValue(Future future) {
        if (future instanceof SettableFutureBase) {
            Object v = ((SettableFutureBase) future).state;
            if (v instanceof Outcome3 && ((Outcome3) v).failed) {
                // The interrupt belongs to the other future's task, not to this one.
                return cancellation(false);
            }
            if (v != null && !(v instanceof Follower)) {
                return v;
            }
        }
        if (future.isCancelled()) {
            return cancellation(false);
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    Object v = future.get();
                    return v == null ? NULL : v;
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } catch (ExecutionException e) {
            return new Failure(e.getCause() != null ? e.getCause() : e);
        } catch (CancellationException e) {
            return new Outcome3(e, false);
        } catch (RuntimeException | Error e) {
            return new Failure(e);
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Wakes the waiters, runs the completion hooks and then the listeners. */
    public static void complete(SettableFutureBase future) {
        Waiter waiters;
        synchronized (future) {
            waiters = future.waiters;
            future.waiters = DONE_WAITERS;
        }
        for (Waiter node = waiters; node != null && node != DONE_WAITERS; node = node.next) {
            Thread thread = node.thread;
            if (thread != null) {
                node.thread = null;
                LockSupport.unpark(thread);
            }
        }
        future.afterDone();
        future.afterCompletion();
        future.interruptRunner();
        Listener listeners;
        synchronized (future) {
            listeners = future.listeners;
            future.listeners = DONE_LISTENERS;
        }
        // The list is newest first: reverse it so listeners run in the order they were added.
        Listener ordered = null;
        while (listeners != null && listeners != DONE_LISTENERS) {
            Listener next = listeners.next;
            listeners.next = ordered;
            ordered = listeners;
            listeners = next;
        }
        for (; ordered != null; ordered = ordered.next) {
            runListener(ordered.task, ordered.executor);
        }
    }

    private static void runListener(Runnable task, Executor executor) {
        try {
            executor.execute(task);
        } catch (RuntimeException e) {
            System.err.println("RuntimeException while executing runnable " + task + " with executor " + executor + ": " + e);
        }
    }

    private static Object cancellation(boolean interrupt) {
        return interrupt ? Outcome3.FAILURE != null ? Outcome3.FAILURE : new Outcome3(new CancellationException("Future.cancel() was called."), true)
                : Outcome3.SUCCESS != null ? Outcome3.SUCCESS : new Outcome3(new CancellationException("Future.cancel() was called."), false);
    }

    private static Object report(Object v) throws ExecutionException {
        if (v instanceof Outcome3) {
            CancellationException e = new CancellationException("Task was cancelled.");
            e.initCause(((Outcome3) v).exception);
            throw e;
        }
        if (v instanceof Failure) {
            throw new ExecutionException(((Failure) v).exception);
        }
        return v == NULL ? null : v;
    }

    // Future and listeners.

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        Object v = this.state;
        if (v != null && !(v instanceof Follower)) {
            return false;
        }
        Object cancelled = cancellation(mayInterruptIfRunning);
        while (!casState(v, cancelled)) {
            v = this.state;
            if (v != null && !(v instanceof Follower)) {
                return false;
            }
        }
        complete(this);
        if (v instanceof Follower) {
            ((Follower) v).source.cancel(mayInterruptIfRunning);
        }
        return true;
    }

    @Override
    public boolean isCancelled() {
        return this.state instanceof Outcome3;
    }

    @Override
    public boolean isDone() {
        Object v = this.state;
        return v != null && !(v instanceof Follower);
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        try {
            return await(-1L);
        } catch (TimeoutException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return await(Math.max(0L, unit.toNanos(timeout)));
    }

    /** Blocks until done; nanos < 0 waits without limit. */
    private Object await(long nanos) throws InterruptedException, ExecutionException, TimeoutException {
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        if (isDone()) {
            return report(this.state);
        }
        long deadline = nanos >= 0 ? System.nanoTime() + nanos : 0L;
        Waiter node = new Waiter(Thread.currentThread());
        synchronized (this) {
            if (this.waiters == DONE_WAITERS) {
                return report(this.state);
            }
            node.next = this.waiters;
            this.waiters = node;
        }
        while (true) {
            if (nanos < 0) {
                LockSupport.park(this);
            } else {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    node.thread = null;
                    if (isDone()) {
                        return report(this.state);
                    }
                    throw new TimeoutException("Waited " + nanos + " nanoseconds for " + this);
                }
                LockSupport.parkNanos(this, left);
            }
            if (isDone()) {
                return report(this.state);
            }
            if (Thread.interrupted()) {
                node.thread = null;
                throw new InterruptedException();
            }
        }
    }

    @Override
    public void addListener(Runnable runnable, Executor executor) {
        runnable.getClass();
        executor.getClass();
        synchronized (this) {
            if (this.listeners != DONE_LISTENERS) {
                Listener node = new Listener(runnable, executor);
                node.next = this.listeners;
                this.listeners = node;
                return;
            }
        }
        runListener(runnable, executor);
    }

    /** Runs runnable on executor once this future is done; the same as addListener. */
    public final void attach(Runnable runnable, Executor executor) {
        addListener(runnable, executor);
    }

    @Override
    public void addCompletionListener(Runnable runnable, Executor executor) {
        addListener(runnable, executor);
    }

    @Override
    public void execute(Runnable runnable, Executor executor) {
        addListener(runnable, executor);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(getClass().getName()).append('@')
                .append(Integer.toHexString(System.identityHashCode(this))).append("[status=");
        Object v = this.state;
        if (v instanceof Outcome3) {
            sb.append("CANCELLED");
        } else if (v instanceof Failure) {
            sb.append("FAILURE, cause=[").append(((Failure) v).exception).append(']');
        } else if (v != null && !(v instanceof Follower)) {
            sb.append("SUCCESS, result=[").append(v == NULL ? null : v).append(']');
        } else {
            sb.append("PENDING");
            String info;
            if (v instanceof Follower) {
                info = "setFuture=[" + ((Follower) v).source + "]";
            } else {
                info = pendingToString();
                if (info == null) {
                    info = pendingDescription();
                }
            }
            if (info != null && !info.isEmpty()) {
                sb.append(", info=[").append(info).append(']');
            }
        }
        return sb.append(']').toString();
    }
}
