/*
 * Wraps four background jobs as suspend calls. Each method builds a task from its arguments and
 * hands it to CoroutineLauncher.withContext on the Dispatchers2.IO dispatcher, passing the
 * caller's continuation through. The methods differ only in which task they build and the tag byte
 * they give it. They share no state, and the static lazyFactory is built on first access.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class ContextProcessor {
    public static final Lazy lazyFactory;

    static {
        // LazyKt.lazy does not run the provider here; it runs the first time lazyFactory's value
        // is read.
        Lazy lazy = LazyKt.lazy(new LazyProvider3((byte) 13));
        lazyFactory = lazy;
    }

    public static Object processWithContextAndIndex(Context context, List list, String str, int i, kotlin.coroutines.Continuation continuation) {
        Object withContext = CoroutineLauncher.withContext(Dispatchers2.IO, new PathImageTask(list, context, str, i, null, (byte) 2), continuation);
        // When withContext suspends, the COROUTINE_SUSPENDED marker must go back to the caller so
        // the coroutine is resumed later; otherwise the task's result is dropped and Unit is
        // returned.
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }

    public static Object processWithContext(Context context, List list, String str, int i, kotlin.coroutines.Continuation Bakery4) {
        // Same task type as processWithContextAndIndex, but built through its other constructor,
        // which takes the arguments in a different order and no tag byte.
        Object withContext = CoroutineLauncher.withContext(Dispatchers2.IO, new PathImageTask(list, str, i, context, null), Bakery4);
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }

    public static Object processStrings(Context context, List list, String str, Continuation3 continuation) {
        Object withContext = CoroutineLauncher.withContext(Dispatchers2.IO, new EncodeDeviceBinding(list, context, str, null, (byte) 23), continuation);
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }

    public static Object processWithIndex(Context context, List list, String str, int i, Continuation3 continuation) {
        Object withContext = CoroutineLauncher.withContext(Dispatchers2.IO, new PathImageTask(list, context, str, i, null, (byte) 1), continuation);
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }
}
