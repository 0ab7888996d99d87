/*
 * A coroutine error handler that reports each failure and then hands it to the handler stored
 * under the same key in a base context. It registers itself under SessionConfigSerializer.KEY, and
 * during handling it looks that same key up in handlers.baseContext.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import java.lang.reflect.InvocationTargetException;

public final class DelegatingExceptionHandler extends AbstractContextElement implements ErrorHandler2 {
    public final LazyCoroutineContext handlers;
    public final ComposerHolder reporter;

    public DelegatingExceptionHandler(ComposerHolder reporter, LazyCoroutineContext handlers) {
        super(SessionConfigSerializer.KEY);
        this.reporter = reporter;
        this.handlers = handlers;
    }

    @Override
    public final void handleError(CoroutineContext context, Throwable th) throws IllegalAccessException, InvocationTargetException {
        try {
            // Reporting runs before delegation, so a failure is reported even when no delegate
            // exists.
            ExecutorHelper.reportException(th, new SwitchLambda(this.reporter, this.handlers, (byte) 6));
            ErrorHandler2 handler = (ErrorHandler2) this.handlers.baseContext.get(SessionConfigSerializer.KEY);
            // Without a delegate, the original throwable propagates. The catch below rethrows it
            // unwrapped, and it does the same for any error raised by reporting or by the
            // delegate.
            if (handler == null) {
                throw th;
            }
            handler.handleError(context, th);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
