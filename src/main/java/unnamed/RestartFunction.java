package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restarts CommonUtils2.ToggleSection when its scope is recomposed, with the thumb state,
 * alignment and track that the first pass resolved.
 */
public final class RestartFunction implements Function2 {
    public final boolean checked;
    public final Function0 onCheckedChange;
    public final ActionHandler2 modifier;
    public final ConverterHolder thumbState;
    public final TextStyleConfig alignment;
    public final Function3 track;
    public final ComposableLambdaImpl content;
    public final int changed;

    public RestartFunction(boolean checked, Function0 onCheckedChange, ActionHandler2 modifier, ConverterHolder thumbState, TextStyleConfig alignment, Function3 track, ComposableLambdaImpl content, int changed) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.thumbState = thumbState;
        this.alignment = alignment;
        this.track = track;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        CommonUtils2.ToggleSection(this.checked, this.onCheckedChange, this.modifier, this.thumbState, this.alignment, this.track, this.content, (Composer) composer, Flags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
