package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts ComponentDefaults.ColoredSwitch with the arguments of the call it replaces. (Files that
 * mean Compose's own composable lambda type import androidx.compose.runtime.internal.ComposableLambda.)
 */
public final class ComposableLambda implements Function2 {
    public final long checkedColor;
    public final long uncheckedColor;
    public final boolean checked;
    public final ComposableLambdaImpl content;
    public final int changed;

    public ComposableLambda(long checkedColor, long uncheckedColor, boolean checked, ComposableLambdaImpl content, int changed) {
        this.checkedColor = checkedColor;
        this.uncheckedColor = uncheckedColor;
        this.checked = checked;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // changed | 1 forces the lowest bit on, so the restart runs the body.
        ComponentDefaults.ColoredSwitch(this.checkedColor, this.uncheckedColor, this.checked, this.content, (Composer) first,
                Flags.updateChanged(this.changed | 1));
        return Unit.INSTANCE;
    }
}
