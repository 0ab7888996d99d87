package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A chip's content in its row: its styled text and its icon laid out by
 * ComponentDefaults.ContentSlots.
 */
public final class SlotLambda implements Function3 {
    public final Function2 text;
    public final Function2 icon;

    public SlotLambda(Function2 text, Function2 icon) {
        this.text = text;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object scope, Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = ((Number) second).intValue();
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ComponentDefaults.ContentSlots(this.text, this.icon, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
