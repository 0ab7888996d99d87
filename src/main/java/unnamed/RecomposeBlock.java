/*
 * A composable lambda body that draws an indicator for state and enabled in the given scope, with
 * a callback built from an empty modifier and top-center alignment. It follows Compose's
 * change-flag protocol, so it skips its body when its inputs are reported unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RecomposeBlock implements Function3 {
    public final ConverterHolder state;
    public final boolean enabled;

    public RecomposeBlock(ConverterHolder state, boolean enabled) {
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object box, Object composer, Object changed) {
        ComposableScope scope = (ComposableScope) box;
        Composer c = (Composer) composer;
        int i = ((Number) changed).intValue();

        // If the caller did not report the scope's state (bits 2 and 4 clear), the composer is
        // asked: 4 marks the scope as changed, 2 as unchanged.
        if ((i & 6) == 0) {
            i |= c.changed(scope) ? 4 : 2;
        }

        // The body runs unless the masked flags equal 18. For example, i = 16 | 2 skips and calls
        // skipToGroupEnd, while i = 4 runs.
        if (c.shouldExecute((i & 19) != 18, 1 & i)) {
            IndicatorComposables2 indicatorComposables = IndicatorComposables2.INSTANCE;
            TextStyleConfig alignment = RealmTransport.TOP_CENTER;
            scope.getClass();
            ActionHandler2 callback = ComposableScope.createCallback(EmptyModifier.INSTANCE, alignment);
            indicatorComposables.drawIndicator(state, enabled, callback, 0L, 0L, 0f, c, 1572864);
        } else {
            c.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

}
