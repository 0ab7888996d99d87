package unnamed;

/** The options a list shows, by label, and who is told when one is picked. */
public final class OptionSet {
    public final String[] labels;
    public final OptionSelectionHandler handler;

    public OptionSet(String[] labels, OptionSelectionHandler handler) {
        this.labels = labels;
        this.handler = handler;
    }
}
