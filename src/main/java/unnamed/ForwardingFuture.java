/*
 * Wraps a ListenableFuture and forwards every call to it: cancellation, status queries, both get
 * forms and toString. execute also forwards, registering the runnable as a listener on the
 * delegate with the given executor.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ForwardingFuture extends BaseConstants
{
    public final ListenableFuture delegate;
    
    public ForwardingFuture(final ListenableFuture delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public final boolean cancel(final boolean b) {
        return this.delegate.cancel(b);
    }
    
    @Override
    public final void execute(final Runnable runnable, final Executor executor) {
        this.delegate.addListener(runnable, executor);
    }
    
    @Override
    public final Object get() {
        // Whatever the delegate throws, including a checked ExecutionException or
        // InterruptedException, is rethrown unchanged through sneakyThrow. So this get declares no
        // checked exceptions but can still raise them.
        try {
            return this.delegate.get();
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }
    
    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }
    
    @Override
    public final String toString() {
        return this.delegate.toString();
    }
    
    @Override
    public final Object get(final long l, final TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // Unlike the plain get, the timed form declares its checked exceptions and lets them pass
        // straight through.
        return this.delegate.get(l, unit);
    }
    
    // Rethrows checked exceptions of the delegate without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at run time, so this throws the original object. The
        // RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
