/*
 * A Compose callback that stores a block, sixteen arguments and two int settings, then replays
 * them on invoke. invoke casts its first argument to Composer, ignores the second, calls
 * block.apply with everything stored plus the composer and the converted ints, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReturnInvoker implements Function2 {
    /**
     * Receives all sixteen stored arguments in order on every invoke.
     */
    public final ContinuationBlock block;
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
    public final Object arg12;
    public final Object arg13;
    public final Object arg14;
    public final Object arg15;
    public final Object arg16;
    /**
     * flags and mode are kept raw and go through Flags.of only when invoke runs.
     */
    public final int flags;
    public final int mode;

    public ReturnInvoker(ContinuationBlock block, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, Object arg13, Object arg14, Object arg15, Object arg16, int flags, int mode) {
        this.block = block;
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
        this.arg12 = arg12;
        this.arg13 = arg13;
        this.arg14 = arg14;
        this.arg15 = arg15;
        this.arg16 = arg16;
        this.flags = flags;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Whatever Flags.of returns for flags gets its lowest bit set: 6 would be passed as 7, and
        // 7 stays 7.
        this.block.apply(this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, this.arg6, this.arg7, this.arg8, this.arg9, this.arg10, this.arg11, this.arg12, this.arg13, this.arg14, this.arg15, this.arg16, composer, Flags.of(this.flags) | 1, Flags.of(this.mode));
        return Unit.INSTANCE;
    }
}
