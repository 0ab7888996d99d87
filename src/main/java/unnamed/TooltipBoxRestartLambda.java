package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts TooltipKt.TooltipBox with the arguments it ran with. */
public final class TooltipBoxRestartLambda implements Function2 {
    public final TooltipState state;
    public final ActionHandler2 modifier;
    public final float size;
    public final Dispatcher3 shape;
    public final long contentColor;
    public final long containerColor;
    public final ComposableLambdaImpl content;
    public final int changed;

    public TooltipBoxRestartLambda(TooltipState state, ActionHandler2 modifier, float size, Dispatcher3 shape, long contentColor,
            long containerColor, ComposableLambdaImpl content, int changed) {
        this.state = state;
        this.modifier = modifier;
        this.size = size;
        this.shape = shape;
        this.contentColor = contentColor;
        this.containerColor = containerColor;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        TooltipKt.TooltipBox(this.state, this.modifier, this.size, this.shape, this.contentColor, this.containerColor, this.content,
                (Composer) composer, Flags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
