package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The clickable modifier: the layout takes clicks (touch, keys, accessibility) and calls onClick
 * while enabled.
 */
public final class Clickables {
    private Clickables() {
    }

    /**
     * Each set bit of defaults leaves a parameter at its default: 0x1 enabled (true), 0x2
     * onClickLabel (none), 0x4 role (none).
     */
    public static ActionHandler2 clickable(ActionHandler2 modifier, boolean enabled, String onClickLabel, Function0 onClick, int defaults) {
        return clickable(modifier, (defaults & 1) != 0 || enabled, (defaults & 2) != 0 ? null : onClickLabel, null, onClick);
    }

    /**
     * Clickable whose presses go to interactionSource (null: one made when the indication needs
     * it), shown by indication when it is a factory of indication nodes (a ripple); any other
     * indication shows none. Each set bit of defaults leaves a parameter at its default: 0x4
     * enabled (true), 0x8 onClickLabel (none).
     */
    public static ActionHandler2 clickable(ActionHandler2 modifier, EventBus interactionSource, Object indication, boolean enabled, String onClickLabel, Function0 onClick, int defaults) {
        RegistryLookup factory = indication instanceof RegistryLookup ? (RegistryLookup) indication : null;
        return modifier.then(new ClickableElement(interactionSource, factory, (defaults & 4) != 0 || enabled, (defaults & 8) != 0 ? null : onClickLabel, null, onClick));
    }

    /** Clickable with a semantics role whose presses are shown by indication (null: none). */
    public static ActionHandler2 clickable(ActionHandler2 modifier, RegistryLookup indication, boolean enabled, String onClickLabel, ModifierChain role, Function0 onClick) {
        return modifier.then(new ClickableElement(null, indication, enabled, onClickLabel, role, onClick));
    }

    /** Clickable with a semantics role (a button's, for one); a null role sets none. */
    public static ActionHandler2 clickable(ActionHandler2 modifier, boolean enabled, String onClickLabel, ModifierChain role, Function0 onClick) {
        return modifier.then(new ClickableElement(null, enabled, onClickLabel, role, onClick));
    }
}
