package unnamed;

import kotlin.jvm.functions.Function1;

/** The semantics modifier: accessibility properties a block sets on the layout it modifies. */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    /**
     * modifier followed by a semantics element whose properties block sets the node's semantics
     * (it is handed the configuration to fill); with mergeDescendants the node merges the
     * semantics of its children into its own, as a clickable box does.
     */
    public static ActionHandler2 semantics(ActionHandler2 modifier, boolean mergeDescendants, Function1 properties) {
        return modifier.then(new SemanticsElement(mergeDescendants, properties));
    }
}
