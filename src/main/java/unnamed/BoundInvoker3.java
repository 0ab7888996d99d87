/*
 * Function2 that stores every argument of LocalMapConfig.groupedComposable at construction. Each
 * time it is invoked with a Composer and an int, it calls that method again with the same stored
 * values, the given composer and flags derived from mode, then returns Unit. Nothing is computed
 * up front, and the captured fields are final, so every invoke replays identical arguments apart
 * from the composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BoundInvoker3 implements Function2 {
    public final Function0 scopeFactory;
    public final Function2 dispatcher;
    public final ActionHandler2 contextProvider;
    public final Function2 producer;
    public final Function2 consumer;
    public final Function2 collector;
    public final Dispatcher3 channel;
    public final long startTime;
    public final long timeout;
    public final long delay;
    public final long period;
    public final InheritanceSpec flow;
    public final int mode;
    public final short flags;

    public BoundInvoker3(final Function0 scopeFactory, final Function2 dispatcher, final ActionHandler2 contextProvider, final Function2 producer, final Function2 consumer, final Function2 collector, final Dispatcher3 channel, final long startTime, final long timeout, final long delay, final long period, final InheritanceSpec flow, final int mode, final int n) {
        super();
        this.scopeFactory = scopeFactory;
        this.dispatcher = dispatcher;
        this.contextProvider = contextProvider;
        this.producer = producer;
        this.consumer = consumer;
        this.collector = collector;
        this.channel = channel;
        this.startTime = startTime;
        this.timeout = timeout;
        this.delay = delay;
        this.period = period;
        this.flow = flow;
        this.mode = mode;
        // Narrowed to a short and passed unchanged as the last argument of each replay.
        this.flags = (short)n;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Number)o2).intValue();
        // The stored mode with bit 0 forced on, so 6 becomes 7, is passed through
        // ColorTransformFactory.updateChangedFlags; the mode field itself stays as constructed.
        final int changedFlags = ColorTransformFactory.updateChangedFlags(this.mode | 0x1);
        LocalMapConfig.groupedComposable(this.scopeFactory, this.dispatcher, this.contextProvider, this.producer, this.consumer, this.collector, this.channel, this.startTime, this.timeout, this.delay, this.period, this.flow, composer, changedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
