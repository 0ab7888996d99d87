/*
 * Re-runs AppBarKt.AppBar with ten values captured at construction plus the Composer it receives
 * as its first argument. The second argument is unboxed as an Integer and otherwise ignored, and
 * every call returns Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArgsFunction implements Function2 {
    public final ActionHandler2 $actionHandler;
    public final TextRun $backgroundType;
    public final ComposableLambdaImpl $collapseAction;
    public final ComposableLambdaImpl $collapseTransitionAction;
    public final float $collapsedElevation;
    public final int $flags;
    public final Dispatcher4 $insets;
    public final int $mode;
    public final SixLongKey $modifier;
    public final TextRun $state;

    /**
     * The parameter order differs from the field order: state comes third and the float becomes
     * the collapsed elevation. Flags and mode are stored raw and only go through Flags.normalize
     * when invoke runs.
     */
    public ArgsFunction(ActionHandler2 actionHandler2, TextRun backgroundType, TextRun state, ComposableLambdaImpl collapseAction, ComposableLambdaImpl collapseTransitionAction, float f, Dispatcher4 insets, SixLongKey sixLongKey, int i, int i2) {
        this.$actionHandler = actionHandler2;
        this.$backgroundType = backgroundType;
        this.$state = state;
        this.$collapseAction = collapseAction;
        this.$collapseTransitionAction = collapseTransitionAction;
        this.$collapsedElevation = f;
        this.$insets = insets;
        this.$modifier = sixLongKey;
        this.$flags = i;
        this.$mode = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of the flags is forced on before normalizing, while mode is normalized as
        // stored.
        AppBarKt.AppBar(this.$actionHandler, this.$backgroundType, this.$state, this.$collapseAction, this.$collapseTransitionAction, this.$collapsedElevation, this.$insets, this.$modifier, composer, Flags.normalize(this.$flags | 1), Flags.normalize(this.$mode));
        return Unit.INSTANCE;
    }
}
