/*
 * Callback that ignores its argument and launches a LocationFixCoroutine in the stored scope on
 * the immediate main dispatcher, passing the stored poll id, listener and item list; it returns
 * Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class LaunchInScope implements Function1 {
    public final HasSupertype scope;
    public final short pollId;
    public final Continuation2 listener;
    public final List items;

    public LaunchInScope(HasSupertype receiver, long pollId, Continuation2 callback, List list) {
        this.scope = receiver;
        // The long id is narrowed to short, keeping its low 16 bits; e.g. 65537 becomes 1.
        this.pollId = (short) pollId;
        this.listener = callback;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        Void unused = (Void) obj;
        Dispatchers defaultDispatcher = Dispatchers.INSTANCE;
        MainCoroutineDispatcher mainDispatcher = MainDispatcherHolder.main.getImmediate();
        LocationFixCoroutine locationExpiredCoroutine = new LocationFixCoroutine(this.pollId, this.listener, this.items, null);
        CoroutineBuilders.launch(this.scope, mainDispatcher, null, locationExpiredCoroutine, 2);
        return Unit.INSTANCE;
    }
}
