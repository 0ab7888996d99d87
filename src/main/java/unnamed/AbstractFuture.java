package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.LockSupport;

/**
 * A future completed from outside by set, setException, setFuture or cancel. Its whole state is
 * value: null while pending, a GuardedRunnable or CompletionNotifier while it follows another
 * future, else the outcome (NULL for a null result, a Failure, or an Outcome3 for a cancellation).
 * Listeners wait in the throws_ list (ExecutorTask2.EMPTY once done) and blocked get() callers in
 * the default_ list (WaiterNode.UNINITIALIZED once done).
 */
public abstract class AbstractFuture implements ListenableFuture, ExecutableFuture {
    public static final boolean GENERATE_CANCELLATION_CAUSES =
            Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));
    public static final AtomicHelper ATOMIC_HELPER = new AtomicHelper();
    public static final AtomicHelper helper = ATOMIC_HELPER;
    public static final Object NULL = new Object();

    public volatile Object value;
    public volatile WaiterNode default_;
    public volatile ExecutorTask2 throws_;

    /** Compare-and-set of the future's fields, under the lock of the object written. */
    public static final class AtomicHelper {
        public final boolean casValue(AbstractFuture future, Object expect, Object update) {
            synchronized (future) {
                if (future.value != expect) {
                    return false;
                }
                future.value = update;
                return true;
            }
        }

        public final boolean casWaiters(AbstractFuture future, WaiterNode expect, WaiterNode update) {
            synchronized (future) {
                if (future.default_ != expect) {
                    return false;
                }
                future.default_ = update;
                return true;
            }
        }

        public final boolean casListeners(AbstractFuture future, ExecutorTask2 expect, ExecutorTask2 update) {
            synchronized (future) {
                if (future.throws_ != expect) {
                    return false;
                }
                future.throws_ = update;
                return true;
            }
        }

        /** Sets the waiting thread of a node that has none yet. */
        public final boolean casThread(WaiterNode node, Thread update) {
            synchronized (node) {
                if (node.thread != null) {
                    return false;
                }
                node.thread = update;
                return true;
            }
        }
    }

    /** The outcome of a future that failed. */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            exception.getClass();
            this.exception = exception;
        }
    }

    // Hooks for subclasses.

    /** Runs when the future is cancelled with mayInterruptIfRunning set. */
    public void onCancelled() {
    }

    /** Runs once when the future completes, before its listeners. */
    public void clearDelegate() {
    }

    /** Extra detail for toString while pending; null for none. */
    public String pendingToString() {
        return null;
    }

    public String describeState() {
        return null;
    }

    public String describe() {
        return null;
    }

    // Completing.

    public boolean set(Object result) {
        if (ATOMIC_HELPER.casValue(this, null, result == null ? NULL : result)) {
            complete(this);
            return true;
        }
        return false;
    }

    public boolean setException(Throwable throwable) {
        if (ATOMIC_HELPER.casValue(this, null, new Failure(throwable))) {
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
        Object current = this.value;
        if (current == null) {
            if (future.isDone()) {
                if (ATOMIC_HELPER.casValue(this, null, getFutureValue(future))) {
                    complete(this);
                    return true;
                }
                return false;
            }
            Runnable follower;
            if (future instanceof ExecutableFuture) {
                follower = new CompletionNotifier(this, (ExecutableFuture) future);
            } else {
                follower = new GuardedRunnable(this, (ListenableFuture) future);
            }
            if (ATOMIC_HELPER.casValue(this, null, follower)) {
                try {
                    if (future instanceof ExecutableFuture) {
                        ((ExecutableFuture) future).execute(follower, DirectExecutor2.INSTANCE);
                    } else {
                        ((ListenableFuture) future).addListener(follower, DirectExecutor2.INSTANCE);
                    }
                } catch (RuntimeException | Error e) {
                    if (ATOMIC_HELPER.casValue(this, follower, new Failure(e))) {
                        complete(this);
                    }
                }
                return true;
            }
            current = this.value;
        }
        if (current instanceof Outcome3) {
            future.cancel(((Outcome3) current).failed);
        }
        return false;
    }

    /** The outcome of a done future in the form kept in value. */
    public static Object getFutureValue(Future future) {
        if (future instanceof AbstractFuture) {
            Object v = ((AbstractFuture) future).value;
            if (v instanceof Outcome3 && ((Outcome3) v).failed) {
                // The interrupt belongs to the other future's task, not to this one.
                Outcome3 c = (Outcome3) v;
                return c.exception != null ? new Outcome3(c.exception, false) : cancellation(false, null);
            }
            if (v != null && !isFollower(v)) {
                return v;
            }
        }
        if (future.isCancelled()) {
            return cancellation(false, null);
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

    public static void complete(AbstractFuture future) {
        complete(future, false);
    }

    /** Wakes the waiters and runs the listeners of a future that just got its outcome. */
    public static void complete(AbstractFuture future, boolean interrupt) {
        if (interrupt) {
            future.onCancelled();
        }
        WaiterNode waiters;
        do {
            waiters = future.default_;
        } while (!ATOMIC_HELPER.casWaiters(future, waiters, WaiterNode.UNINITIALIZED));
        for (WaiterNode node = waiters; node != null && node != WaiterNode.UNINITIALIZED; node = node.next) {
            Thread thread = node.thread;
            if (thread != null) {
                node.thread = null;
                LockSupport.unpark(thread);
            }
        }
        future.clearDelegate();
        ExecutorTask2 listeners;
        do {
            listeners = future.throws_;
        } while (!ATOMIC_HELPER.casListeners(future, listeners, ExecutorTask2.EMPTY));
        // The list is newest first: reverse it so listeners run in the order they were added.
        ExecutorTask2 ordered = null;
        while (listeners != null && listeners != ExecutorTask2.EMPTY) {
            ExecutorTask2 next = listeners.next;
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

    private static boolean isFollower(Object v) {
        return v instanceof GuardedRunnable || v instanceof CompletionNotifier;
    }

    private static Object cancellation(boolean interrupted, Throwable cause) {
        if (GENERATE_CANCELLATION_CAUSES) {
            return new Outcome3(cause != null ? cause : new CancellationException("Future.cancel() was called."), interrupted);
        }
        return interrupted ? Outcome3.FAILURE : Outcome3.SUCCESS;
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
        Object v = this.value;
        if (v != null && !isFollower(v)) {
            return false;
        }
        Object cancelled = cancellation(mayInterruptIfRunning, null);
        while (!ATOMIC_HELPER.casValue(this, v, cancelled)) {
            v = this.value;
            if (v != null && !isFollower(v)) {
                return false;
            }
        }
        complete(this, mayInterruptIfRunning);
        if (v instanceof GuardedRunnable) {
            ((GuardedRunnable) v).snapshot.cancel(mayInterruptIfRunning);
        } else if (v instanceof CompletionNotifier) {
            ((CompletionNotifier) v).source.cancel(mayInterruptIfRunning);
        }
        return true;
    }

    @Override
    public boolean isCancelled() {
        return this.value instanceof Outcome3;
    }

    @Override
    public boolean isDone() {
        Object v = this.value;
        return v != null && !isFollower(v);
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
        Object v = this.value;
        if (v != null && !isFollower(v)) {
            return report(v);
        }
        long deadline = nanos >= 0 ? System.nanoTime() + nanos : 0L;
        WaiterNode node = new WaiterNode();
        WaiterNode head = this.default_;
        while (head != WaiterNode.UNINITIALIZED) {
            node.next = head;
            if (ATOMIC_HELPER.casWaiters(this, head, node)) {
                while (true) {
                    if (nanos < 0) {
                        LockSupport.park(this);
                    } else {
                        long left = deadline - System.nanoTime();
                        if (left <= 0) {
                            removeWaiter(node);
                            v = this.value;
                            if (v != null && !isFollower(v)) {
                                return report(v);
                            }
                            throw new TimeoutException("Waited " + nanos + " nanoseconds for " + this);
                        }
                        LockSupport.parkNanos(this, left);
                    }
                    if (Thread.interrupted()) {
                        removeWaiter(node);
                        throw new InterruptedException();
                    }
                    v = this.value;
                    if (v != null && !isFollower(v)) {
                        return report(v);
                    }
                }
            }
            head = this.default_;
        }
        return report(this.value);
    }

    /** Drops a waiter that gave up, together with any other node whose thread is gone. */
    private void removeWaiter(WaiterNode node) {
        node.thread = null;
        synchronized (this) {
            WaiterNode head = this.default_;
            if (head == WaiterNode.UNINITIALIZED) {
                return;
            }
            WaiterNode kept = null;
            WaiterNode last = null;
            for (WaiterNode n = head; n != null; n = n.next) {
                if (n.thread == null) {
                    continue;
                }
                if (last == null) {
                    kept = n;
                } else {
                    last.next = n;
                }
                last = n;
            }
            if (last != null) {
                last.next = null;
            }
            this.default_ = kept;
        }
    }

    @Override
    public void addListener(Runnable runnable, Executor executor) {
        runnable.getClass();
        executor.getClass();
        if (!isDone()) {
            ExecutorTask2 head = this.throws_;
            if (head != ExecutorTask2.EMPTY) {
                ExecutorTask2 node = new ExecutorTask2(runnable, executor);
                do {
                    node.next = head;
                    if (ATOMIC_HELPER.casListeners(this, head, node)) {
                        return;
                    }
                    head = this.throws_;
                } while (head != ExecutorTask2.EMPTY);
            }
        }
        runListener(runnable, executor);
    }

    /** The listener hook of subclasses that are also CompletionListenableFutures: the same as addListener. */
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
        Object v = this.value;
        if (v instanceof Outcome3) {
            sb.append("CANCELLED");
        } else if (v instanceof Failure) {
            sb.append("FAILURE, cause=[").append(((Failure) v).exception).append(']');
        } else if (v != null && !isFollower(v)) {
            sb.append("SUCCESS, result=[").append(v == NULL ? null : v).append(']');
        } else {
            sb.append("PENDING");
            String info;
            if (v instanceof GuardedRunnable) {
                info = "setFuture=[" + ((GuardedRunnable) v).snapshot + "]";
            } else if (v instanceof CompletionNotifier) {
                info = "setFuture=[" + ((CompletionNotifier) v).source + "]";
            } else {
                info = pendingToString();
                if (info == null) {
                    info = describeState();
                }
                if (info == null) {
                    info = describe();
                }
            }
            if (info != null) {
                sb.append(", info=[").append(info).append(']');
            }
        }
        return sb.append(']').toString();
    }
}
