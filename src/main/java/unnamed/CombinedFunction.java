/*
 * Stores fifteen values given at construction and, when invoked with a Composer, passes all of
 * them to ActionDispatcher6.dispatch together with that Composer and two converted flag words. The
 * second argument of invoke is only null-checked. Both flag words come from the stored fields
 * instead.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CombinedFunction implements Function2 {
    public final Function2 content;
    public final Function2 header;
    public final Function3 footer;
    public final Function2 leading;
    public final Function2 trailing;
    public final Function2 divider;
    public final Function2 placeholder;
    public final boolean enabled;
    public final AttachedState attached;
    public final FloatStateHolder3 state;
    public final ComposableLambdaImpl holder;
    public final Function2 handler;
    public final FloatMetrics metrics;
    /**
     * Raw flag words that invoke converts through Flags.toFlags on every call rather than storing
     * converted values.
     */
    public final int flags;
    public final int extraFlags;

    public CombinedFunction(Function2 content, Function2 header, Function3 footer, Function2 leading, Function2 trailing, Function2 divider, Function2 placeholder, boolean enabled, AttachedState attached, FloatStateHolder3 state, ComposableLambdaImpl holder, Function2 handler,
                            FloatMetrics metrics, int flags, int extraFlags) {
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.leading = leading;
        this.trailing = trailing;
        this.divider = divider;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.attached = attached;
        this.state = state;
        this.holder = holder;
        this.handler = handler;
        this.metrics = metrics;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // getClass throws NullPointerException when changed is null; otherwise its value is never
        // read.
        changed.getClass();
        // Bit 0 is forced on before conversion, so a stored flags of 6 reaches Flags.toFlags as 7,
        // and 7 stays 7.
        int flags = Flags.toFlags(this.flags | 1);
        int flagBits = Flags.toFlags(this.extraFlags);
        // composer must be a Composer or the cast throws ClassCastException before dispatch runs.
        ActionDispatcher6.dispatch(this.content, this.header, this.footer, this.leading, this.trailing, this.divider, this.placeholder, this.enabled, this.attached, this.state, this.holder, this.handler, this.metrics, (Composer) composer, flags, flagBits);
        return Unit.INSTANCE;
    }
}
