package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * Takes the outcome of inputFuture, except a failure whose cause is an exceptionType: that one is
 * handed to fallback (a ValueMapper2) and this future follows the future it returns. run() does
 * the work once the input is done; afterDone() releases the three fields.
 */
public abstract class FallbackFuture extends CancellableFuture implements Runnable {
    public ListenableFuture inputFuture;
    public Class exceptionType;
    public Object fallback;

    public FallbackFuture(ListenableFuture inputFuture, Class exceptionType, Object fallback) {
        inputFuture.getClass();
        exceptionType.getClass();
        fallback.getClass();
        this.inputFuture = inputFuture;
        this.exceptionType = exceptionType;
        this.fallback = fallback;
    }

    @Override
    public final void run() {
        ListenableFuture input = this.inputFuture;
        Class type = this.exceptionType;
        Object currentFallback = this.fallback;
        if (input == null | type == null | currentFallback == null | isCancelled()) {
            return;
        }
        this.inputFuture = null;
        Object value = null;
        Throwable failure = null;
        try {
            boolean interrupted = false;
            try {
                while (true) {
                    try {
                        value = input.get();
                        break;
                    } catch (InterruptedException e) {
                        interrupted = true;
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        } catch (ExecutionException e) {
            failure = e.getCause() != null ? e.getCause() : e;
        } catch (CancellationException e) {
            // A cancelled input cancels this future too.
            cancel(false);
            return;
        } catch (Throwable e) {
            failure = e;
        }
        if (failure == null) {
            set(value);
            return;
        }
        if (!type.isInstance(failure)) {
            setException(failure);
            return;
        }
        try {
            ListenableFuture replacement = ((ValueMapper2) currentFallback).apply(failure);
            if (replacement == null) {
                throw new NullPointerException("AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? " + currentFallback);
            }
            setFuture(replacement);
        } catch (Throwable e) {
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            setException(e);
        } finally {
            this.exceptionType = null;
            this.fallback = null;
        }
    }

    @Override
    public final void afterDone() {
        ListenableFuture input = this.inputFuture;
        if (input != null && isCancelled()) {
            input.cancel(mayInterruptOnCancel());
        }
        this.inputFuture = null;
        this.exceptionType = null;
        this.fallback = null;
    }

    @Override
    public final String pendingToString() {
        ListenableFuture input = this.inputFuture;
        Class type = this.exceptionType;
        Object currentFallback = this.fallback;
        String superString = super.pendingToString();
        String prefix = input != null ? "inputFuture=[" + input + "], " : "";
        if (type != null && currentFallback != null) {
            return prefix + "exceptionType=[" + type + "], fallback=[" + currentFallback + "]";
        }
        return superString != null ? prefix + superString : null;
    }
}
