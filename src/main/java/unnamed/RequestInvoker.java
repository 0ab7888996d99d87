/*
 * Composable lambda body that holds the arguments for LazyColumns.lazyColumn and, when invoked
 * with a Composer, forwards them all in one call and returns Unit; the second argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RequestInvoker implements Function2 {

    public final ActionHandler2 manager;
    public final Finalizer presenter;
    public final Padding adapter;
    public final Object cache;
    public final Measurer repository;
    public final ValueEvaluator scheduler;

    public final boolean retry;
    public final Cache executor;
    public final Function1 callback;

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Forces the lowest bit of flags on before forwarding to lazyColumn.
        LazyColumns.lazyColumn(Flags.withFlag(flags | 1), mode, repository, executor, cache, scheduler, composer, presenter, manager, adapter, callback, retry);
        return Unit.INSTANCE;
    }

    /**
     * Stored as shorts: the constructor's casts keep only the low 16 bits, so an int of 65537 is
     * held as 1.
     */
    public final short flags;
    public final short mode;

    /**
     * Parameters are stored unchanged except flags and mode; their order differs from the
     * lazyColumn argument order, so changes must keep both in step.
     */
    public RequestInvoker(int flags,
                   int mode,
                   Measurer repository,
                   Cache executor,
                   Object cache,
                   ValueEvaluator scheduler,
                   Finalizer presenter,
                   ActionHandler2 manager,
                   Padding adapter,
                   Function1 callback,
                   boolean retry) {
        this.manager = manager;
        this.presenter = presenter;
        this.adapter = adapter;
        this.cache = cache;

        this.repository = repository;
        this.scheduler = scheduler;

        this.retry = retry;
        this.executor = executor;

        this.callback = callback;

        this.flags = (short) flags;
        this.mode = (short) mode;
    }
}
