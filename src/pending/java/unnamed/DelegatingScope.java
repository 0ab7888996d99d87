package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Holds no state of its own: create is forwarded to the delegate's execute, and get returns
 * delegate.database.
 */
public final class DelegatingScope implements LegacyMarker, Supplier3 {

    public final ThreadLocalValue delegate;

    public DelegatingScope(final ThreadLocalValue delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final Object create(final String s, final Function1 function1, final kotlin.coroutines.Continuation continuation) {
        return this.delegate.execute(s, function1, continuation);
    }

    @Override
    public final Database get() {
        return this.delegate.database;
    }
}
