package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A tab's content: its styled text and its icon laid out by ComponentDefaults.ContentSlots. */
public final class SlotLambda implements Function2 {
    public final Function2 text;
    public final Function2 icon;

    public SlotLambda(Function2 text, Function2 icon) {
        this.text = text;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = ((Number) second).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ComponentDefaults.ContentSlots(this.text, this.icon, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
