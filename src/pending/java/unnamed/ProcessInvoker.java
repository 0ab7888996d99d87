/*
 * Adapts a launch call to a two-argument Kotlin function that receives a Composer and an Integer.
 * The constructor captures a host, a colors object, an action and a flag byte, and each invocation
 * passes them with the composer to ProcessLauncher.launch, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProcessInvoker implements Function2 {

    public final ActionHandler2 host;
    public final Function1 action;
    public final ContextMenuColors state;
    public final byte flags;

    public ProcessInvoker(ActionHandler2 host, ContextMenuColors state, Function1 action, int unusedFlags, int flags) {
        this.host = host;
        this.state = state;
        this.action = action;
        // The narrowing cast keeps only the low eight bits of flags; for example, 257 is stored as
        // 1.
        this.flags = (byte) flags;
    }

    /**
     * The change mask is only null-checked. The launch always gets Flags.create(1), and the
     * constructor's fourth argument is never stored.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        final Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        final int changed = Flags.create(1);
        ProcessLauncher.launch(host, state, action, composer, changed, flags);
        return Unit.INSTANCE;
    }
}
