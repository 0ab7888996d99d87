package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Function2 that replays engine.render with the captured arguments; the Integer second argument is
 * only type-checked.
 */
public final class ConfigInvoker implements Function2 {
    /**
     * Receiver of the replayed render call; each invocation calls render on this same instance.
     */
    public final ContentRenderer engine;
    public final String key;
    public final Function2 callback;
    public final boolean flag1;
    public final boolean flag2;
    public final Session2 session;
    public final EventBus encoder;
    public final Dispatcher3 dispatcher;
    public final KeywordIds profile;
    public final FloatMetrics scheduler;
    public final Function2 onDone;
    /**
     * Raw value that feeds the changed-flags computation on every invocation; it is read but never
     * modified here.
     */
    public final int sequence;

    /**
     * Stores every argument as given, with no null or range checks, so any later failure shows up
     * only when render runs.
     */
    public ConfigInvoker(ContentRenderer engine, String key, Function2 callback, boolean flag1, boolean flag2,
                         Session2 session, EventBus encoder, Dispatcher3 dispatcher,
                         KeywordIds profile, FloatMetrics scheduler, Function2 onDone, int sequence) {
        this.engine = engine;
        this.key = key;
        this.callback = callback;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.session = session;
        this.encoder = encoder;
        this.dispatcher = dispatcher;
        this.profile = profile;
        this.scheduler = scheduler;
        this.onDone = onDone;
        this.sequence = sequence;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument of any other type throws ClassCastException before render runs.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit is always forced on before computeFlags, e.g. sequence 4 gives 5 and 5 stays
        // 5; the stored field never changes.
        int changed = FrameImpl_androidKt.computeFlags(this.sequence | 1);
        // The eleven captured fields go first in their declared order, followed by the live
        // composer and the computed flags.
        this.engine.render(this.key, this.callback, this.flag1, this.flag2, this.session, this.encoder,
                this.dispatcher, this.profile, this.scheduler, this.onDone, composer, changed);
        // Every successful call returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
