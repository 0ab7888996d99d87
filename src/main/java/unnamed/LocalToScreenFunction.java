/*
 * Function that transforms a matrix's values to screen space in place, using the adapter's current
 * layout coordinates, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LocalToScreenFunction extends FunctionRef implements Function1 {

    public final TextFieldModifierNode adapter;

    public LocalToScreenFunction(TextFieldModifierNode adapter) {
        super(1, BaseHashFunction.class,
                "localToScreen",
                "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V",
                0);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object p1) {
        float[] points = ((androidx.compose.ui.graphics.Matrix) p1).getValues();
        // The coordinates are read from state on each call, so the latest layout is used. If there
        // are none, or they are detached, the values are left unchanged.
        LayoutNode5 coordinates = (LayoutNode5) adapter.valueState.getValue();
        // Only attached coordinates are mapped to the screen.
        if (coordinates != null) {
            if (!coordinates.isAttached()) {
                coordinates = null;
            }
            if (coordinates != null) {
                coordinates.transformToScreen(points);
            }
        }
        return Unit.INSTANCE;
    }
}
