package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

public final class OnceRunner {
    public final AtomicReference state = new AtomicReference(null);
    public final MutexLock mutex = new MutexLock();

    /**
     * Wraps runner and block in a DataStoreMigrationContinuation and returns whatever coroutineScope
     * yields.
     */
    public static Object runExclusive(OnceRunner runner, Function1 block, Continuation3 continuation) {
        return CoroutineBuilders.coroutineScope(new DataStoreMigrationContinuation(runner, block, null, (byte) 1), continuation);
    }
}
