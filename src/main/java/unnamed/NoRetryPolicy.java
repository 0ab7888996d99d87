/*
 * An InterceptedContinuation built from a context and a continuation that treats no throwable as a
 * cancellation exception.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class NoRetryPolicy extends InterceptedContinuation {

    public NoRetryPolicy(CoroutineContext contextArg, Continuation3 continuation) {
        super(continuation, contextArg);
    }

    @Override
    public final boolean isCancellationException(Throwable cause) {
        // Returns false for every cause, cancellation ones included.
        return false;
    }
}
