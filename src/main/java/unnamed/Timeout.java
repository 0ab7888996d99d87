package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A timeout that acts on its own: between enter() and exit(), once the timeout or the deadline
 * passes, a watchdog thread closes the socket so a blocked read or write fails. exit() tells
 * whether that happened, and the caller then throws newTimeoutException.
 */
public final class Timeout extends Timeout2 {
    private static final ScheduledExecutorService WATCHDOG = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Okio Watchdog");
        thread.setDaemon(true);
        return thread;
    });

    private final Socket socket;
    private ScheduledFuture<?> pending;
    private volatile boolean timedOut;

    public Timeout(Socket socket) {
        this.socket = socket;
    }

    /** Starts watching, when a timeout or a deadline is set. */
    public void enter() {
        long timeout = this.timeoutNanos;
        boolean deadline = this.hasDeadline;
        if (timeout == 0L && !deadline) {
            return;
        }
        long now = System.nanoTime();
        long remaining;
        if (timeout != 0L && deadline) {
            remaining = Math.min(timeout, this.deadlineNanos - now);
        } else if (timeout != 0L) {
            remaining = timeout;
        } else {
            remaining = this.deadlineNanos - now;
        }
        synchronized (this) {
            if (pending != null) {
                throw new IllegalStateException("Unbalanced enter/exit");
            }
            timedOut = false;
            pending = WATCHDOG.schedule(this::timedOut, Math.max(remaining, 0L), TimeUnit.NANOSECONDS);
        }
    }

    /** Stops watching; true when the timeout fired while watched. */
    public boolean exit() {
        synchronized (this) {
            if (pending == null) {
                return false;
            }
            pending.cancel(false);
            pending = null;
        }
        return timedOut;
    }

    private void timedOut() {
        timedOut = true;
        try {
            socket.close();
        } catch (IOException | RuntimeException e) {
            android.util.Log.w("Okio", "Failed to close timed out socket " + socket, e);
        }
    }

    /** The exception for an operation that timed out, with the original failure (if any) as its cause. */
    public IOException newTimeoutException(IOException cause) {
        InterruptedIOException e = new SocketTimeoutException("timeout");
        if (cause != null) {
            e.initCause(cause);
        }
        return e;
    }

    public IOException timeoutException(IOException cause) {
        return newTimeoutException(cause);
    }
}
