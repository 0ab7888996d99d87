package unnamed;

/** Modifiers that lay out content inside the window insets. */
public final class ModifierBuilders {
    private ModifierBuilders() {
    }

    /**
     * modifier followed by padding of the insets not yet consumed by an outer layout (the
     * windowInsetsPadding role, ValueKey's node), so the content keeps clear of the system bars.
     */
    public static ActionHandler2 applyInsets(ActionHandler2 modifier, Dispatcher4 insets) {
        return modifier.then(new ValueKey(insets));
    }
}
