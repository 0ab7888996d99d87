package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class NoRetryPolicy extends InterceptedContinuation {

    public NoRetryPolicy(CoroutineContext contextArg, Continuation4 continuation) {
        super(continuation, contextArg);
    }

    @Override
    public final boolean shouldRetry(Throwable cause) {
        return false;
    }
}
