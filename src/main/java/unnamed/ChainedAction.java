/*
 * Adapts one of two composable calls into a Kotlin Function2 that Compose invokes with a Composer
 * and a boxed int. The kind byte set by the constructor picks the target: kind 0 forwards the
 * captured values to TabRows.tabRow, kind 1 to DragUtils.applyDefault. Each call passes flags
 * derived by Flags.computeFlags. The captured fields are fixed at construction and reused on every
 * invocation.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ChainedAction implements Function2 {
    /**
     * 0 when built by the constructor that takes a leading int, 1 for the other constructor;
     * invoke switches on it.
     */
    public final byte kind;
    /**
     * For kind 0 this is passed as tabRow's first argument; for kind 1 it is the base from which
     * applyDefault's flags are computed.
     */
    public final int flags;
    public final ActionHandler2 handler;
    public final long first;
    public final long second;
    public final Function3 content;
    public final Function2 trailing;
    public final ComposableLambdaImpl holder;

    public ChainedAction(int i, ActionHandler2 actionHandler2, long j, long j2, Function3 function3, Function2 function2, ComposableLambdaImpl argumentHolder, int i2) {
        this.kind = 0;
        this.flags = i;
        this.handler = actionHandler2;
        this.first = j;
        this.second = j2;
        this.content = function3;
        this.trailing = function2;
        this.holder = argumentHolder;
    }

    public ChainedAction(ActionHandler2 actionHandler2, long j, long j2, Function3 function3, Function2 function2, ComposableLambdaImpl argumentHolder, int i) {
        this.kind = 1;
        this.handler = actionHandler2;
        this.first = j;
        this.second = j2;
        this.content = function3;
        this.trailing = function2;
        this.holder = argumentHolder;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int computeFlags;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 0 always derives its flags from the constant 1572865, not from the stored
                // flags.
                computeFlags = Flags.computeFlags(1572865);
                TabRows.tabRow(this.flags, this.handler, this.first, this.second, this.content, this.trailing, this.holder, composer, computeFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 1 sets the lowest bit of its stored flags before computing, e.g. stored 6
                // becomes 7.
                computeFlags = Flags.computeFlags(this.flags | 1);
                DragUtils.applyDefault(this.handler, this.first, this.second, this.content, this.trailing, this.holder, composer2, computeFlags);
                return Unit.INSTANCE;
        }
    }
}
