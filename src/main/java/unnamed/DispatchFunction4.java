/*
 * Function2 that captures the arguments of a drawTrack call and replays them when invoked with a
 * Composer. The constructor stores its arguments by position, so parameter names and field names
 * do not line up; invoke passes the fields to drawTrack in that stored order, together with the
 * Composer and a flag value derived from $inactiveTrackColor.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction4 implements Function2 {
    public final IndicatorComposables2 $tmp0_rcvr;
    public final ConverterHolder $indicators;
    public final boolean $showIndicators;
    public final ActionHandler2 $onRenderIndicator;
    public final float $activeTrackColor;
    public final Dispatcher3 $strokeCap;
    public final long $arcType;
    public final float $modifier;
    public final ComposableLambdaImpl $gapSize;
    public final int $inactiveTrackColor;

    public DispatchFunction4(IndicatorComposables2 indicatorComposables2, ConverterHolder progressState, boolean animate, ActionHandler2 renderIndicator, float arcType, Dispatcher3 modifier, long activeTrackColor, float gapSize, ComposableLambdaImpl strokeCap, int trackColor) {
        this.$tmp0_rcvr = indicatorComposables2;
        this.$indicators = progressState;
        this.$showIndicators = animate;
        this.$onRenderIndicator = renderIndicator;
        this.$activeTrackColor = arcType;
        this.$strokeCap = modifier;
        this.$arcType = activeTrackColor;
        this.$modifier = gapSize;
        this.$gapSize = strokeCap;
        this.$inactiveTrackColor = trackColor;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Composer $composer = (Composer)o;
        ((Integer)o2).intValue();
        // The flag value has its lowest bit set before ColorTransformFactory.updateFlags adjusts
        // it; the result becomes drawTrack's last argument.
        int n = ColorTransformFactory.updateFlags(this.$inactiveTrackColor | 1);
        this.$tmp0_rcvr.drawTrack(this.$indicators, this.$showIndicators, this.$onRenderIndicator, this.$activeTrackColor, this.$strokeCap, this.$arcType, this.$modifier, this.$gapSize,$composer, n);
        // Unit.INSTANCE is returned because the call is made only for its effect.
        return Unit.INSTANCE;
    }
}
