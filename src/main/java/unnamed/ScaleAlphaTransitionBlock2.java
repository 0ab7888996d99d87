package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of CacheUtils.DropDownMenu (the menu content that scales and fades with its
 * transition): recomposition calls it again with the same arguments and the caller's changed
 * mask, forced to bit 0.
 */
public final class ScaleAlphaTransitionBlock2 implements Function2 {
    public final ActionHandler2 modifier;
    public final ObservableValues expandedState;
    public final SettableValue transformOrigin;
    public final FlowStateHolder renderMode;
    public final Dispatcher3 shape;
    public final long containerColor;
    public final float tonalElevation;
    public final ComposableLambdaImpl content;
    public final int changed;

    public ScaleAlphaTransitionBlock2(ActionHandler2 modifier, ObservableValues expandedState, SettableValue transformOrigin, FlowStateHolder renderMode, Dispatcher3 shape, long containerColor, float tonalElevation, ComposableLambdaImpl content, int changed) {
        this.modifier = modifier;
        this.expandedState = expandedState;
        this.transformOrigin = transformOrigin;
        this.renderMode = renderMode;
        this.shape = shape;
        this.containerColor = containerColor;
        this.tonalElevation = tonalElevation;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        CacheUtils.DropDownMenu(this.modifier, this.expandedState, this.transformOrigin, this.renderMode, this.shape, this.containerColor, this.tonalElevation, this.content, (Composer) composer, Flags.of(this.changed | 1));
        return Unit.INSTANCE;
    }
}
