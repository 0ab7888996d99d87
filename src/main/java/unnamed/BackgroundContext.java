package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The coroutine context that background work (restores, disk and network reads) is switched to:
 * the shared IO dispatcher.
 */
public final class BackgroundContext {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();
    public static final CoroutineDispatcher instance = INSTANCE;

    private BackgroundContext() {
    }
}
