/*
 * Immutable holder of rendering settings: two TextRun values, start and end composable lambdas, a
 * scale factor, an easing dispatcher, an interpolator key and an ActionHandler2 key.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class RenderConfig {
    public final float scale;
    public final ActionHandler2 key;
    public final TextRun primary;
    public final TextRun secondary;
    public final ComposableLambdaImpl start;
    public final ComposableLambdaImpl end;
    public final Dispatcher4 easing;
    public final SixLongKey interpolator;

    /**
     * Parameters arrive in a different order from the fields: key comes first and scale sixth.
     */
    public RenderConfig(
            ActionHandler2 key,
            TextRun primary,
            TextRun secondary,
            ComposableLambdaImpl start,
            ComposableLambdaImpl end,
            float scale,
            Dispatcher4 easing,
            SixLongKey interpolator
    ) {
        this.key = key;
        this.primary = primary;
        this.secondary = secondary;
        this.start = start;
        this.end = end;
        this.scale = scale;
        this.easing = easing;
        this.interpolator = interpolator;
    }
}
