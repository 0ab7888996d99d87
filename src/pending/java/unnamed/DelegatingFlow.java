package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Forwards every call unchanged to the wrapped repository.
 */
public final class DelegatingFlow implements LegacyMarker, Supplier3 {
    public final SuspendRepository delegate;

    public DelegatingFlow(SuspendRepository delegate) {
        this.delegate = delegate;
    }

    @Override
    public final DatabaseHandle get() {
        return this.delegate.database;
    }

    @Override
    public final Object create(String sql, Function1 callback, ContinuationImpl2 continuation) {
        return this.delegate.create(sql, callback, continuation);
    }
}
