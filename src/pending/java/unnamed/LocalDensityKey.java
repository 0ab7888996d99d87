package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Base of small value keys (ErrorCode2 is one: a key compared by its code). Its static members are
 * shared helpers; it is never built on its own.
 */
public abstract class LocalDensityKey {

    /**
     * A coroutine failure that no handler in its context took. Each platform handler
     * (ProviderLoader.PROVIDERS) sees it first; a handler that fails itself hands its own failure,
     * with the original attached, to the thread. Then the exception, noted with the context it
     * failed in, goes to the current thread's uncaught-exception handler.
     */
    public static void handleUncaught(CoroutineContext context, Throwable exception) {
        for (Object provider : ProviderLoader.PROVIDERS) {
            try {
                ((ErrorHandler2) provider).handleError(context, exception);
            } catch (Throwable handlerError) {
                Throwable failure = exception;
                if (handlerError != exception) {
                    failure = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
                    failure.addSuppressed(exception);
                }
                Thread current = Thread.currentThread();
                current.getUncaughtExceptionHandler().uncaughtException(current, failure);
            }
        }
        try {
            exception.addSuppressed(new RuntimeException("Coroutine context: " + context));
        } catch (Throwable ignored) {
            // Suppression disabled on this exception: it goes on without the note.
        }
        Thread current = Thread.currentThread();
        current.getUncaughtExceptionHandler().uncaughtException(current, exception);
    }
}
