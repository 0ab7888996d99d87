/*
 * Groups a two-argument function, an error completion, an index holder and a coroutine context
 * into one immutable bundle; only the context is checked for null on construction.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ActionBundle {
    public final Function2 transform;
    public final ErrorCompletion dispatcher;
    public final IndexHolder sink;
    public final CoroutineContext context;

    public ActionBundle(Function2 transform, ErrorCompletion dispatcher, IndexHolder sink, CoroutineContext context) {
        context.getClass();
        this.transform = transform;
        this.dispatcher = dispatcher;
        this.sink = sink;
        this.context = context;
    }
}
