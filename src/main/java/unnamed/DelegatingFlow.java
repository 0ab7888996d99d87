/*
 * Adapter that forwards both operations to a TransactionRunner. get returns the runner's database,
 * and create passes the SQL, callback and continuation through unchanged and returns whatever the
 * runner returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DelegatingFlow implements LegacyMarker, Supplier3 {
    public final TransactionRunner delegate;

    public DelegatingFlow(TransactionRunner delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Database get() {
        return this.delegate.getDatabase();
    }

    @Override
    public final Object create(String sql, Function1 callback, kotlin.coroutines.Continuation continuation) {
        return this.delegate.create(sql, callback, continuation);
    }
}
