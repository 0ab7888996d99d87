/*
 * Holds a ComposableLambdaImpl together with eleven arguments and two flag words, and replays that
 * lambda with the same arguments and a new Composer each time it is invoked. The second invoke
 * argument is only null-checked.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThrowLambda implements Function2 {

    public final ComposableLambdaImpl holder;

    public final Object arg1;

    public final Object arg2;

    public final Object arg3;

    public final Object arg4;

    public final Object arg5;

    public final Object arg6;

    public final Object arg7;

    public final Object arg8;

    public final Object arg9;

    public final Object arg10;

    public final Object arg11;

    /**
     * Kept raw; invoke passes it through Flags.updateChangedFlags on every call.
     */
    public final int changed;

    public final int defaults;

    public ThrowLambda(ComposableLambdaImpl argumentHolder, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, int changed, int defaults) {
        this.holder = argumentHolder;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = arg7;
        this.arg8 = arg8;
        this.arg9 = arg9;
        this.arg10 = arg10;
        this.arg11 = arg11;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // After updating, the changed word always gets its low bit set; the defaults word is
        // updated without it.
        int changedFlags = Flags.updateChangedFlags(this.changed) | 1;
        int defaultFlags = Flags.updateChangedFlags(this.defaults);
        this.holder.invoke(this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, this.arg6, this.arg7, this.arg8, this.arg9, this.arg10, this.arg11, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
