/*
 * Function2 that, given a Composer, replays one stored three-argument invocation of a
 * ComposableLambdaImpl using flags derived from the stored ones.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LambdaInvoker2 implements Function2 {
    public final ComposableLambdaImpl owner;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int flags;

    public LambdaInvoker2(ComposableLambdaImpl owner, Object arg1, Object arg2, Object arg3, int flags) {
        this.owner = owner;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Bit 1 is always set on top of the derived value.
        int updateChangedFlags = Flags.fromFlags(flags) | 1;
        owner.invoke(arg1, arg2, arg3, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
