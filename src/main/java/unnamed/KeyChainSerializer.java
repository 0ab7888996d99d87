package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of the dropdown menu's popup (ComposeHelpers.Surface): the menu column that scales
 * and fades with expandedState (CacheUtils.DropDownMenu), scrolled by scrollState.
 */
public final class KeyChainSerializer implements Function2 {
    public final ActionHandler2 modifier;
    public final ObservableValues expandedState;
    public final SettableValue transformOrigin;
    public final FlowStateHolder scrollState;
    public final Dispatcher3 shape;
    public final long containerColor;
    public final float tonalElevation;
    public final ComposableLambdaImpl content;

    public KeyChainSerializer(ActionHandler2 modifier, ObservableValues expandedState, SettableValue transformOrigin, FlowStateHolder scrollState, Dispatcher3 shape, long containerColor, float tonalElevation, ComposableLambdaImpl content) {
        this.modifier = modifier;
        this.expandedState = expandedState;
        this.transformOrigin = transformOrigin;
        this.scrollState = scrollState;
        this.shape = shape;
        this.containerColor = containerColor;
        this.tonalElevation = tonalElevation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = ((Integer) p1).intValue();
        // 2 in the low bits: nothing this lambda reads has changed, so the last output stays
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            CacheUtils.DropDownMenu(this.modifier, this.expandedState, this.transformOrigin, this.scrollState, this.shape, this.containerColor, this.tonalElevation, this.content, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
