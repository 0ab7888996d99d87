/*
 * Animates a packed color as Compose state. It remembers a converter built for the color's color
 * space, so animation values are converted to and from that space.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.colorspace.ColorSpace;

public abstract class ColorAnimations {

    static {
        AnimationSpecs.springSpec(0.0f, 0.0f, null, 7);
    }

    public static final ReadableState colorAnimation(long color, ThrottleParams throttleParams, Composer composer) {
        boolean changed = composer.changed(Color2.colorSpace(color));
        Object rememberedValue = composer.rememberedValue();
        // The converter is rebuilt when the color space changed since the last composition or
        // nothing is remembered yet. A color change within the same space reuses the old
        // converter.
        if (changed || rememberedValue == ProtocolConstants.DEFAULT_CODE) {
            ColorSpace colorSpace = Color2.colorSpace(color);
            TransformFunction metricsMapper = TransformFunction.METRICS_MAPPER;
            DispatchFunction conversion = new DispatchFunction(colorSpace, (byte) 0);
            SizePair converter = new SizePair(metricsMapper, conversion);
            composer.updateRememberedValue(converter);
            rememberedValue = converter;
        }
        SizePair sizePair = (SizePair) rememberedValue;
        return AnimateFloatAsStateKt.animateValueAsState(new Color2(color), sizePair, throttleParams, null, "ColorAnimation", composer, 0, 8);
    }
}
