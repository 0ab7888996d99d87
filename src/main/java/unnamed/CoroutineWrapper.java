/*
 * Concrete continuation that passes a continuation and a coroutine context straight to
 * InterceptedContinuation2 and adds nothing else.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineWrapper extends InterceptedContinuation2 {
    public CoroutineWrapper(Continuation3 continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }
}
