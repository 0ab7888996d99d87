package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of a composable taking a modifier and a draw lambda, picked by kind. Kind 1 (the
 * only kind made) renders ComposeParcelUtils.DecoratedContent again with the captured arguments
 * and the caller's changed flags.
 */
public final class ContentRestartLambda implements Function2 {
    public final ActionHandler2 modifier;
    public final Function1 onDraw;
    public final int changed;
    public final byte kind;

    public ContentRestartLambda(ActionHandler2 modifier, Function1 onDraw, int changed, byte kind) {
        this.modifier = modifier;
        this.onDraw = onDraw;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (this.kind) {
            default:
                // Bit 1 is forced into the captured flags, as every restart does.
                ComposeParcelUtils.DecoratedContent(this.modifier, this.onDraw, composer, Flags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
