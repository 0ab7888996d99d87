package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts ComponentDefaults.ToggleChipWithIcons with the arguments of the call it replaces. */
public final class ToggleChipWithIconsLambda implements Function2 {
    public final boolean checked;
    public final Function0 onClick;
    public final ActionHandler2 modifier;
    public final boolean enabled;
    public final Function2 icon;
    public final Function2 label;
    public final long checkedColor;
    public final long uncheckedColor;
    public final int changed;

    public ToggleChipWithIconsLambda(boolean checked, Function0 onClick, ActionHandler2 modifier, boolean enabled, Function2 icon,
            Function2 label, long checkedColor, long uncheckedColor, int changed) {
        this.checked = checked;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.icon = icon;
        this.label = label;
        this.checkedColor = checkedColor;
        this.uncheckedColor = uncheckedColor;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // changed | 1 forces the lowest bit on, so the restart runs the body.
        ComponentDefaults.ToggleChipWithIcons(this.checked, this.onClick, this.modifier, this.enabled, this.icon, this.label,
                this.checkedColor, this.uncheckedColor, (Composer) first, Flags.updateChanged(this.changed | 1));
        return Unit.INSTANCE;
    }
}
