/*
 * Future and image-load target in one: load callbacks record a single outcome, and callers block
 * in get until it arrives. State is guarded by this object's monitor. onResourceReady,
 * onLoadFailed and cancel set their flag and call notifyAll to wake waiting threads. The other
 * target methods are empty except the size callback and the request getter and setter.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Looper;

import com.bumptech.glide.load.engine.GlideException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class RequestFuture implements ImageLoadListener, Future, DrawableHost {
    public boolean cancelled;
    public GlideException exception;
    public boolean failed;
    public Object resource;
    public RunnableController request;
    public boolean succeeded;

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        boolean z;
        synchronized (this) {
            z = this.cancelled;
        }
        return z;
    }

    @Override // java.util.concurrent.Future
    public final boolean cancel(boolean z) {
        RunnableController runnableController;
        synchronized (this) {
            // A finished future can't be cancelled, so the result or failure is kept and false is
            // returned.
            if (isDone()) {
                return false;
            }
            this.cancelled = true;
            notifyAll();
            if (z) {
                runnableController = this.request;
                // Only when interruption is allowed is the request detached. It is cleared after
                // the lock is released, so clear() runs without holding this monitor.
                this.request = null;
            } else {
                runnableController = null;
            }
        }
        if (runnableController != null) {
            runnableController.clear();
        }
        return true;
    }

    @Override
    public final void setIndicator(ExecutorOwner el) {
        // Passes Integer.MIN_VALUE as both width and height as soon as a size is asked for.
        el.onSizeReady(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public final synchronized RunnableController getSelection() {
        return this.request;
    }

    @Override
    public final void setHeader(ExecutorOwner el) {
    }

    @Override
    public final void setStartIcon(Drawable drawable) {
    }

    @Override
    public final void setEndIcon(Drawable drawable) {
    }

    @Override
    public final synchronized void setOverlay(Drawable drawable) {
    }

    @Override
    public final synchronized void setSelection(RunnableController request) {
        this.request = request;
    }

    @Override
    public final void start() {
    }

    @Override
    public final void stop() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final synchronized void onLoadFailed(GlideException e) {
        this.failed = true;
        this.exception = e;
        notifyAll();
    }

    @Override
    public final synchronized void setModel(Object obj) {
    }

    @Override
    public final synchronized void onResourceReady(Object obj) {
        this.succeeded = true;
        this.resource = obj;
        notifyAll();
    }

    public final synchronized Object waitForResult(Long l) throws InterruptedException, ExecutionException, TimeoutException {
        // Blocking on the main looper is refused, but a result that is already done can still be
        // read there.
        if (!isDone() && Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on a background thread");
        }
        if (this.cancelled) {
            throw new CancellationException();
        }
        if (this.failed) {
            throw new ExecutionException(this.exception);
        }
        if (this.succeeded) {
            return this.resource;
        }
        // A null timeout means wait with no deadline; a zero or negative one skips waiting and
        // falls through to the checks below.
        if (l == null) {
            wait(0L);
        } else if (l.longValue() > 0) {
            long currentTimeMillis = System.currentTimeMillis();
            long j = l.longValue() + currentTimeMillis;
            // Loops until the deadline so early wake-ups keep waiting for the remaining time. For
            // example, a 500 ms limit woken after 200 ms waits about 300 ms more.
            while (!isDone() && currentTimeMillis < j) {
                wait(j - currentTimeMillis);
                currentTimeMillis = System.currentTimeMillis();
            }
        }
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        // After waiting, failure is checked before cancellation, the reverse of the checks before
        // waiting.
        if (this.failed) {
            throw new ExecutionException(this.exception);
        }
        if (this.cancelled) {
            throw new CancellationException();
        }
        if (this.succeeded) {
            return this.resource;
        }
        // Reached when no outcome was recorded in time, including after a zero or negative
        // timeout.
        throw new TimeoutException();
    }

    @Override // java.util.concurrent.Future
    public final synchronized boolean isDone() {
        return this.cancelled || this.succeeded || this.failed;
    }

    @Override // java.util.concurrent.Future
    public final Object get() throws InterruptedException, ExecutionException {
        try {
            return waitForResult(null);
        } catch (TimeoutException e) {
            // Without a deadline, a TimeoutException is not declared, so it goes to
            // Preconditions.rethrow.
            Preconditions.rethrow(e);
            return null;
        }
    }

    @Override // java.util.concurrent.Future
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        // The timeout is converted to milliseconds; anything under one millisecond becomes 0, so
        // no wait happens.
        return waitForResult(Long.valueOf(timeUnit.toMillis(j)));
    }

    @Override
    public final String toString() {
        RunnableController runnableController = null;
        String str;
        String prefix = HashUtils.appendAll(new StringBuilder(), super.toString(), "[status=");
        // The status and pending request are read under the lock; the string is built after it is
        // released.
        synchronized (this) {
            if (this.cancelled) {
                str = "CANCELLED";
            } else if (this.failed) {
                str = "FAILURE";
            } else if (this.succeeded) {
                str = "SUCCESS";
            } else {
                str = "PENDING";
                runnableController = this.request;
            }
        }
        if (runnableController == null) {
            return HashUtils.concat(prefix, str, "]");
        }
        return new StringBuilder(prefix).append(str).append(", request=[").append(runnableController).append("]]").toString();
    }
}
