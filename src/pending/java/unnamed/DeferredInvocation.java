/*
 * Two-argument composable callback that reruns one of two composables with the arguments it
 * captured. Mode 0 calls BaseHashFunction.render, and mode 1 calls CacheUtils.RowLayout. Each
 * constructor fixes the mode, and payload and context hold different types per mode, which invoke
 * casts back. The second argument is unboxed, but its value is unused.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeferredInvocation implements Function2 {
    public final byte mode;
    public final Function0 provider;
    public final ActionHandler2 scope;
    public final boolean flag;
    public final Object payload;
    public final Object context;
    public final FloatMetrics dispatcher;
    public final ComposableLambdaImpl owner;
    public final int flags;

    public DeferredInvocation(ComposableLambdaImpl owner, Function0 provider, ActionHandler2 scope, Function2 payload, boolean flag, MultiLongKey context, FloatMetrics dispatcher, int flags) {
        mode = 1;
        this.owner = owner;
        this.provider = provider;
        this.scope = scope;
        this.payload = payload;
        this.flag = flag;
        this.context = context;
        this.dispatcher = dispatcher;
        this.flags = flags;
    }

    /**
     * Sets mode 0. The utils argument is not stored, and render receives null in its place.
     */
    public DeferredInvocation(Function0 provider, ActionHandler2 scope, boolean flag, Dispatcher3 payload, LongQuad context, DragUtils utils, FloatMetrics dispatcher, ComposableLambdaImpl owner, int flags) {
        mode = 0;
        this.provider = provider;
        this.scope = scope;
        this.flag = flag;
        this.payload = payload;
        this.context = context;
        this.dispatcher = dispatcher;
        this.owner = owner;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                Dispatcher3 dispatcher3 = (Dispatcher3)this.payload;
                LongQuad longQuad = (LongQuad)this.context;
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                // Sets bit 0 of the stored flags before they are passed through
                // Flags.updateChangedFlags; for example, flags 6 becomes 7.
                final int changedFlags = Flags.updateChangedFlags(this.flags | 1);
                BaseHashFunction.render(this.provider, this.scope, this.flag, dispatcher3, longQuad, null, this.dispatcher, this.owner, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Function2 function2 = (Function2)this.payload;
                MultiLongKey colorScheme = (MultiLongKey)this.context;
                Composer composer2 = (Composer)obj;
                ((Integer)obj2).intValue();
                // Same flag handling as mode 0, applied before the call to RowLayout.
                final int changedFlags2 = Flags.updateChangedFlags(this.flags | 1);
                CacheUtils.RowLayout(this.owner, this.provider, this.scope, function2, this.flag, colorScheme, this.dispatcher, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
