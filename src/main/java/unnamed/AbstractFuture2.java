package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A future that is completed from outside: set gives it a value, setException a failure, cancel an
 * ExceptionResult. Waiters block on this object's monitor; listeners run once, when it completes
 * (at once if it already has).
 */
public abstract class AbstractFuture2 implements ListenableFuture {
    /** When set, each cancel makes its own CancellationException; else the shared results serve. */
    public static final boolean useNullSentinel =
            Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));

    private static final Logger log = Logger.getLogger(AbstractFuture2.class.getName());

    /** Stands for a null value, so that a null result means "pending". */
    private static final Object NULL = new Object();

    /** Holds the cause of a failed future. */
    private static final class Failure {
        final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    /** null while pending; then the value (NULL for null), a Failure, or an ExceptionResult when cancelled. */
    public volatile Object result;

    private ArrayList<Object[]> listeners = new ArrayList<>();

    public boolean set(Object value) {
        return complete(value == null ? NULL : value);
    }

    public boolean setException(Throwable throwable) {
        if (throwable == null) {
            throw new NullPointerException();
        }
        return complete(new Failure(throwable));
    }

    /** Handles an error by failing this future; true when that completed it. */
    public boolean handle(Throwable error) {
        return setException(error);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        ExceptionResult cancellation;
        if (useNullSentinel) {
            cancellation = new ExceptionResult(new CancellationException("Future.cancel() was called."), mayInterruptIfRunning);
        } else {
            cancellation = mayInterruptIfRunning ? ExceptionResult.SUCCESS : ExceptionResult.FAILURE;
        }
        if (!complete(cancellation)) {
            return false;
        }
        onCancel();
        return true;
    }

    /** Called once after this future was cancelled; subclasses pass the cancel on. */
    public void onCancel() {
    }

    private boolean complete(Object value) {
        ArrayList<Object[]> toRun;
        synchronized (this) {
            if (this.result != null) {
                return false;
            }
            this.result = value;
            toRun = this.listeners;
            this.listeners = null;
            notifyAll();
        }
        for (Object[] listener : toRun) {
            execute((Runnable) listener[0], (Executor) listener[1]);
        }
        return true;
    }

    private static void execute(Runnable runnable, Executor executor) {
        try {
            executor.execute(runnable);
        } catch (RuntimeException e) {
            log.log(Level.SEVERE, "RuntimeException while executing runnable " + runnable + " with executor " + executor, e);
        }
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        if (listener == null || executor == null) {
            throw new NullPointerException();
        }
        synchronized (this) {
            if (this.listeners != null) {
                this.listeners.add(new Object[] {listener, executor});
                return;
            }
        }
        execute(listener, executor);
    }

    @Override
    public boolean isDone() {
        return this.result != null;
    }

    @Override
    public boolean isCancelled() {
        return this.result instanceof ExceptionResult;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (this.result == null) {
                wait();
            }
        }
        return getDoneValue(this.result);
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (this.result == null) {
                long remaining = deadline - System.nanoTime();
                if (remaining <= 0) {
                    throw new TimeoutException("Waited " + timeout + " " + unit.toString().toLowerCase() + " for " + this);
                }
                TimeUnit.NANOSECONDS.timedWait(this, remaining);
            }
        }
        return getDoneValue(this.result);
    }

    private static Object getDoneValue(Object value) throws ExecutionException {
        if (value instanceof ExceptionResult) {
            Throwable cause = ((ExceptionResult) value).exception;
            CancellationException exception = new CancellationException("Task was cancelled.");
            if (cause != null) {
                exception.initCause(cause);
            }
            throw exception;
        }
        if (value instanceof Failure) {
            throw new ExecutionException(((Failure) value).exception);
        }
        return value == NULL ? null : value;
    }

    /** Extra detail shown by toString while pending; null for none. */
    public String pendingToString() {
        return null;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(super.toString()).append("[status=");
        Object value = this.result;
        if (value instanceof ExceptionResult) {
            builder.append("CANCELLED");
        } else if (value instanceof Failure) {
            builder.append("FAILURE, cause=[").append(((Failure) value).exception).append("]");
        } else if (value != null) {
            builder.append("SUCCESS, result=[").append(value == NULL ? null : value).append("]");
        } else {
            builder.append("PENDING");
            String info;
            try {
                info = pendingToString();
            } catch (RuntimeException e) {
                info = "Exception thrown from implementation: " + e.getClass();
            }
            if (info != null && !info.isEmpty()) {
                builder.append(", info=[").append(info).append("]");
            }
        }
        return builder.append("]").toString();
    }
}
