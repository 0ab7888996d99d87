/*
 * Captures the five arguments and the changed bits of one ByteUtils.animatedItems call, so that
 * invoking this object with a Composer repeats that call with the same values; the integer second
 * argument is unboxed and then discarded.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda3 extends AbstractFunction implements Function2 {
    public final int $$changed;
    public final ComposableLambdaImpl $backgroundColor;
    public final ActionHandler2 $colors;
    public final Function1 $content;
    public final ConfigMarker $shape;
    public final Modifier $modifier;

    public ComposeLambda3(Modifier modifier, ActionHandler2 colors, ConfigMarker shape, Function1 content, ComposableLambdaImpl elevation, int changed) {
        super(2);
        this.$modifier = modifier;
        this.$colors = colors;
        this.$shape = shape;
        this.$content = content;
        this.$backgroundColor = elevation;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer m = (Composer) o;
        ((Number) o2).intValue();
        // Sets bit 0 of the captured flags before they pass through Flags.updateChangedFlags; for
        // example, a captured value of 6 becomes 7, and one that already has bit 0 set stays
        // unchanged.
        int m$$changed = $$changed | 1;
        ByteUtils.animatedItems($modifier, $colors, $shape, $content, $backgroundColor, m, Flags.updateChangedFlags(m$$changed));

        return Unit.INSTANCE;
    }
}
