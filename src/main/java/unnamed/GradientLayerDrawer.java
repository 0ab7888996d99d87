/*
 * Applies a line-style gradient layer to a StyleState. It sets the line height and letter spacing
 * from the layer's current source value, then the gradient and visibility.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GradientLayerDrawer implements Function1 {
    public final boolean $clipToBounds;
    public final Dispatcher3 $gradient;
    public final float $radius;
    public final ConverterHolder $this_simpleGradientLayer;
    public final float $thickness;

    public GradientLayerDrawer(ConverterHolder lineLayer, boolean z, float f, float f2, Dispatcher3 provider4) {
        this.$this_simpleGradientLayer = lineLayer;
        this.$clipToBounds = z;
        this.$thickness = f;
        this.$radius = f2;
        this.$gradient = provider4;
    }

    @Override
    public Object invoke(Object p1) {
        // The generic entry point casts its argument to StyleState and always returns Unit.
        invoke((StyleState) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(StyleState styleState) {
        ConverterHolder lineLayer = this.$this_simpleGradientLayer;
        // True when the source value is above zero or clipping is on. A value of 0 without
        // clipping turns the spacing off.
        boolean hasGradient = ((Number) lineLayer.source.getValue()).floatValue() > 0.0f || this.$clipToBounds;
        // The source value times thickness in whole pixels, minus the float held in the low 32
        // bits of pendingDuration. For example, 0.5 times 8 px is 4, less that float.
        styleState.setLineHeight(((Number) lineLayer.source.getValue()).floatValue() * styleState.roundToPx(this.$thickness) - Float.intBitsToFloat((int) (styleState.pendingDuration & 4294967295L)));
        // For example, density 2 and radius 3 give a spacing of 6; the spacing is 0 when
        // hasGradient is false.
        styleState.setLetterSpacing(hasGradient ? styleState.delegate.getDensity() * this.$radius : 0.0f);
        styleState.setPendingTouchMode(this.$gradient);
        styleState.setPendingVisible(true);
    }
}
