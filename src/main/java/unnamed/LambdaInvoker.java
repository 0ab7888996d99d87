/*
 * Captures the arguments of one indicator draw so a composer can call it later as a two-argument
 * function. invoke casts its first argument to the Composer, passes everything captured to
 * drawIndicator and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LambdaInvoker implements Function2
{
    public final IndicatorComposables2 indicators;
    public final ConverterHolder converterHolder;
    public final boolean selected;
    public final ActionHandler2 actionHandler;
    public final long primaryColor;
    public final long secondaryColor;
    public final float thickness;

    public LambdaInvoker(IndicatorComposables2 indicators, ConverterHolder converterHolder, boolean selected, ActionHandler2 actionHandler, long primaryColor, long secondaryColor, float thickness, int changed) {
        this.indicators = indicators;
        this.converterHolder = converterHolder;
        this.selected = selected;
        this.actionHandler = actionHandler;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.thickness = thickness;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer context = (Composer) composer;
        // Built from a fixed constant rather than from either invoke argument, so every call
        // passes the same flags.
        int changed = Flags.updateChangedFlags(1572865);
        this.indicators.drawIndicator(this.converterHolder, this.selected, this.actionHandler, this.primaryColor, this.secondaryColor, this.thickness, context, changed);
        return Unit.INSTANCE;
    }
}
