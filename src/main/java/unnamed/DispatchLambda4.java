package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts a composable group with the arguments it ran with. Kind 1 is the empty placeholder
 * row (Preconditions2.renderEmptyComposable): its modifier and the caller's changed flags.
 */
public final class DispatchLambda4 implements Function2 {
    public final Object first;
    public final int changed;
    public final byte kind;

    public DispatchLambda4(Object first, int changed, byte kind) {
        this.first = first;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        Preconditions2.renderEmptyComposable((ActionHandler2) this.first, composer, Flags.updateChanged(this.changed | 1));
        return Unit.INSTANCE;
    }
}
