/*
 * Compose lambda that captures the arguments of a ComposeHelpers.Surface call and replays them on
 * each invoke, with the Composer and an Integer as the two call arguments. The Integer is only
 * null-checked; the flags passed on come from the captured mode. Every invocation therefore
 * renders with the same captured arguments.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.PopupProperties;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TransferAction implements Function2
{
    public final boolean enabled;
    public final int mode;
    public final ActionHandler2 config;
    public final FlowStateHolder store;
    public final float threshold;
    public final Dispatcher3 owner;
    public final ComposableLambdaImpl theme;
    public final Function0 onStart;
    public final PopupProperties registry;
    public final long timeoutNanos;
    public final long deadlineNanos;

    public TransferAction(boolean enabled, Function0 onStart, ActionHandler2 config, long timeoutNanos, FlowStateHolder store, PopupProperties registry, Dispatcher3 owner, long deadlineNanos, float threshold, ComposableLambdaImpl theme, int mode)
    {
        this.enabled = enabled;
        this.onStart = onStart;
        this.config = config;
        this.timeoutNanos = timeoutNanos;
        this.store = store;
        this.registry = registry;
        this.owner = owner;
        this.deadlineNanos = deadlineNanos;
        this.threshold = threshold;
        this.theme = theme;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p0, Object p1)
    {
        Composer composer = (Composer)p0;
        ((Integer)p1).getClass();
        // Bit 0 is set on the captured mode before normalizing; example: mode 6 becomes 7.
        int changed = Flags.normalizeFlags(this.mode | 1);

        ComposeHelpers.Surface
                (this.enabled,this.onStart,this.config,this.timeoutNanos,this.store,this.registry,
                this.owner,this.deadlineNanos,this.threshold,this.theme,
                composer,changed);

        return Unit.INSTANCE;
    }
}
