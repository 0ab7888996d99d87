package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The selectable modifier: a clickable whose semantics also tell whether it is the selected one
 * (a row of a single-choice list, a tab).
 */
public final class SelectableModifiers {
    private SelectableModifiers() {
    }

    /** Selectable while enabled, with no indication of its own. */
    public static ActionHandler2 selectable(ActionHandler2 modifier, boolean selected, ModifierChain role, Function0 onClick) {
        return selectable(modifier, selected, null, true, role, onClick);
    }

    /**
     * modifier followed by the selected state in semantics and a click that calls onClick while
     * enabled; role (none when null) is the semantics role. The indication (none when null) shows
     * the presses.
     */
    public static ActionHandler2 selectable(ActionHandler2 modifier, boolean selected, RegistryLookup indication, boolean enabled,
            ModifierChain role, Function0 onClick) {
        Function1 selectedState = receiver -> {
            ((ResultListener3) receiver).onResult(ColumnKeys.selected, selected);
            return Unit.INSTANCE;
        };
        return Clickables.clickable(SemanticsModifiers.semantics(modifier, false, selectedState), indication, enabled, null, role, onClick);
    }
}
