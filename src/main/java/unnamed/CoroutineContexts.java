package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The context blocking runs start with: the empty context, so the blocking call runs the coroutine
 * on its own event loop in the calling thread.
 */
public final class CoroutineContexts {
    public static final CoroutineContext DEFAULT = EmptyCoroutineContext.INSTANCE;
    public static final CoroutineContext blockingContext = DEFAULT;

    private CoroutineContexts() {
    }
}
