/*
 * Stores every argument of a ContentLayout.layout call and replays that call when invoked with a
 * Composer. The stored values are fixed at construction. Each invocation passes them through
 * unchanged, together with the given Composer and two int arguments recomputed from the stored
 * flags and retries.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BlockInvoker implements Function2 {
    public final ComposableLambdaImpl option;

    public final Function0 source;
    public final int flags;
    public final long timeout;
    public final InheritanceSpec observer;
    public final Function2 reporter;
    public final int retries;
    public final Dispatcher3 scheduler;
    public final long offset;
    public final long interval;
    public final Function2 callback;
    public final Function2 listener;
    public final long limit;
    public final ActionHandler2 handler;

    /**
     * The second argument must be a non-null Integer: the cast and getClass reject anything else,
     * and its value is otherwise ignored. Returns Unit, as a Kotlin function of this shape
     * requires.
     */
    @Override
    public final Object invoke(Object composer, Object i) {
        Composer currentComposer = (Composer) composer;
        ((Integer) i).getClass();

        // The lowest bit is forced on before Flags.sanitize. For example, stored flags 6 become 7
        // before sanitizing. retries is sanitized as stored.
        int updatedFlags = Flags.sanitize(this.flags | 1);
        int updatedRetries = Flags.sanitize(this.retries);

        ContentLayout.layout(this.source, this.option, this.handler, this.listener, this.callback, this.reporter, this.scheduler, this.timeout, this.interval, this.offset, this.limit, this.observer, currentComposer, updatedFlags, updatedRetries);

        return Unit.INSTANCE;
    }

    /**
     * The parameter order differs from the order ContentLayout.layout takes the values; invoke
     * reorders them by field name.
     */
    public BlockInvoker(Function0 source, ComposableLambdaImpl argumentHolder, ActionHandler2 actionHandler, Function2 function2, Function2 function22, Function2 function23, Dispatcher3 dispatcher3, long j, long j2, long j3, long j4, InheritanceSpec inheritanceSpec, int i, int i2) {
        this.source = source;
        this.option = argumentHolder;
        this.handler = actionHandler;
        this.listener = function2;
        this.callback = function22;
        this.reporter = function23;
        this.scheduler = dispatcher3;
        this.timeout = j;
        this.interval = j2;
        this.offset = j3;
        this.limit = j4;
        this.observer = inheritanceSpec;
        this.flags = i;
        this.retries = i2;
    }
}
