/*
 * Function2 adapter that redraws a marker row inside a Compose composition. When invoked with a
 * Composer and a change mask, it forwards its four captured values to LocalMapConfig.markerRow and
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda implements Function2 {
    public final MarkerRowUi dispatcher;
    public final boolean reversed;
    public final Function1 callback;
    public final ActionHandler2 context;

    public DispatchLambda(MarkerRowUi dispatcher, boolean reversed, Function1 callback, ActionHandler2 context, int i) {
        this.dispatcher = dispatcher;
        this.reversed = reversed;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The mask passed to markerRow comes from updateChangedFlags(1), not from the second
        // argument.
        int i = ColorTransformFactory.updateChangedFlags(1);
        LocalMapConfig.markerRow(this.dispatcher, this.reversed, this.callback, this.context, composer, i);
        return Unit.INSTANCE;
    }
}
