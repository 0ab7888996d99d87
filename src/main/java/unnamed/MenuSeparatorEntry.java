package unnamed;

/** The separator between groups of context-menu entries; there is one instance. */
public final class MenuSeparatorEntry extends ValueHolder8 {
    public static final MenuSeparatorEntry INSTANCE = new MenuSeparatorEntry();

    private MenuSeparatorEntry() {
        super("separator");
    }

    @Override
    public String toString() {
        return "MenuSeparator";
    }
}
