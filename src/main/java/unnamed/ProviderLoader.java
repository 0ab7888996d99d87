package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import kotlin.coroutines.CoroutineContext;

public abstract class ProviderLoader {
    public static final List PROVIDERS;

    static {
        Iterator iterator;
        try {
            // A fixed provider list. Any failure while building it surfaces as
            // ServiceConfigurationError, as ServiceLoader does.
            iterator = Arrays.asList(new ErrorHandler2[]{new PreHandlerUncaughtExceptionHandler()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        PROVIDERS = Sequences.toList(new SequenceWrapper(new IterableSource(iterator, (byte) 2)));
    }

    /**
     * A coroutine failure that no handler in its context took. Each platform handler
     * (PROVIDERS) sees it first; a handler that fails itself hands its own failure,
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
