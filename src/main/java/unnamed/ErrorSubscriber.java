/*
 * Coroutine-context error handler whose behaviour is chosen by a kind byte fixed at construction.
 * Kind 0 silently drops the exception; every other kind first records it with LogRouter, then logs
 * it through CallbackRegistry.EMPTY_ENTRY with a message that depends on the kind.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import org.reactivestreams.Subscription;

public final class ErrorSubscriber extends AbstractContextElement implements ErrorHandler2 {
    public final byte kind;

    public ErrorSubscriber(CoroutineContext.Key key, byte kind) {
        super(key);
        this.kind = kind;
    }

    @Override
    public final void handleError(CoroutineContext context, Throwable exception) {
        // Any kind outside 0 to 2 falls to the default branch, so for example kind 5 gets the
        // VMStoreBindService message.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                LogRouter.getInstance().record(exception);
                CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(exception, "Subscription operation failed");
                return;
            case 2:
                LogRouter.getInstance().record(exception);
                TaggedLogger tag = CallbackRegistry.EMPTY_ENTRY;
                // Only kind 2 also prints the stack trace to standard error before the formatted
                // log line.
                exception.printStackTrace();
                tag.logError("exceptionHandler Catalog error: %s", exception.getLocalizedMessage());
                return;
            default:
                LogRouter.getInstance().record(exception);
                CallbackRegistry.EMPTY_ENTRY.logError("exceptionHandler VMStoreBindService error: %s", exception.getLocalizedMessage());
                return;
        }
    }

    private void logError(CoroutineContext context, Throwable exception) {
        // Default implementation is empty
    }
}
