package unnamed;

/**
 * Collects the entries of a text field's context menu in the order they are added: items for the
 * text classification, the fallback actions and separators. filters are the tests an entry other
 * than a separator must all pass to be shown (CoreUtils.createFilteredFlow applies them).
 */
public final class MenuSink {
    public final ObjectList menuItems = new ObjectList(16);
    public final ObjectList filters = new ObjectList(16);
}
