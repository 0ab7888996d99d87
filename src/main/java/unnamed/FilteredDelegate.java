/*
 * Coroutine context key that pairs a mapping function with a base key. A nested FilteredDelegate
 * is unwrapped, so delegate holds the innermost non-wrapper key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class FilteredDelegate implements CoroutineContext.Key {
    public final CoroutineContext.Key delegate;
    public final Function1 mapper;

    public FilteredDelegate(CoroutineContext.Key context, Function1 mapper) {
        this.mapper = mapper;
        this.delegate = context instanceof FilteredDelegate ? ((FilteredDelegate) context).delegate : context;
    }
}
