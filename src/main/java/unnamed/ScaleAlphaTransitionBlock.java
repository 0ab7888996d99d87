/*
 * graphicsLayer block that sets scale X and Y, alpha and an offset-derived timestamp on a
 * StyleState. On enter, scale and alpha jump between fixed values chosen by the boolean in
 * transitionState.valueB; otherwise they follow the animated scaleState and alphaState.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScaleAlphaTransitionBlock implements Function1 {

    public final boolean isEnter;
    public final ObservableValues transitionState;
    public final SettableValue offsetState;
    public final androidx.compose.runtime.State scaleState;
    public final androidx.compose.runtime.State alphaState;

    public ScaleAlphaTransitionBlock(boolean isEnter, ObservableValues transitionState, SettableValue offsetState, androidx.compose.runtime.State scaleState, androidx.compose.runtime.State alphaState) {
        this.isEnter = isEnter;
        this.transitionState = transitionState;
        this.offsetState = offsetState;
        this.scaleState = scaleState;
        this.alphaState = alphaState;
    }

    @Override
    public final Object invoke(Object ensureVisible) {
        // One read serves all three properties; it is cast to Boolean only when isEnter is true.
        SettableValue visibility = transitionState.valueB;

        StyleState $this$graphicsLayer = (StyleState) ensureVisible;
        // When entering, true gives scale 1 and false gives 0.8; when not entering, the current
        // float from scaleState is used whatever the visibility.
        $this$graphicsLayer.setScaleX((!isEnter) ? ((Number) scaleState.getValue()).floatValue() : ((Boolean) visibility.getValue()).booleanValue() ? 1.0f : 0.8f);
        boolean boolBuilder = isEnter;
        androidx.compose.runtime.State observableValue = scaleState;

        $this$graphicsLayer.setScaleY((!boolBuilder) ? ((Number) observableValue.getValue()).floatValue() : ((Boolean) visibility.getValue()).booleanValue() ? 1.0f : 0.8f);

        // Alpha follows the same choice, but the hidden entering value is 0, so the layer becomes
        // fully transparent rather than shrunk.
        $this$graphicsLayer.setAlpha((!isEnter) ? ((Number) alphaState.getValue()).floatValue() : ((Boolean) visibility.getValue()).booleanValue() ? 1.0f : 0.0f);
        // offsetState must hold an OffsetValue; its offset is read fresh on each invocation.
        $this$graphicsLayer.setDefaultTimestamp(((OffsetValue) offsetState.getValue()).offset);
        return Unit.INSTANCE;
    }

}
