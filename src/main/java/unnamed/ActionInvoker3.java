/*
 * Re-runs ComponentDefaults.ToggleChip with the arguments captured at construction and a Composer
 * supplied at call time. It serves as a two-argument callback. The Integer argument is only
 * checked for null and never read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker3 implements Function2 {
    public final ComposableLambdaImpl source;
    public final ActionHandler2 state;
    public final boolean flag;
    public final Function0 action;
    public final boolean enabled;
    public final long timeA;
    public final long timeB;
    public final int mode;

    public ActionInvoker3(boolean enabled, Function0 action, ActionHandler2 state, boolean flag, long timeA, long timeB, ComposableLambdaImpl argumentHolder, int mode) {
        this.enabled = enabled;
        this.action = action;
        this.state = state;
        this.flag = flag;
        this.timeA = timeA;
        this.timeB = timeB;
        this.source = argumentHolder;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // OR-ing with 1 forces bit 0 on before Flags.updateChanged sees the value, so a captured
        // mode of 6 is passed in as 7.
        int flags = Flags.updateChanged(this.mode | 1);
        ComponentDefaults.ToggleChip(this.enabled, this.action, this.state, this.flag, this.timeA, this.timeB, this.source, composer, flags);
        return Unit.INSTANCE;

    }
}
