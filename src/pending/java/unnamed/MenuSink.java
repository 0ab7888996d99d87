package unnamed;

/**
 * Collects the entries of a text field's context menu in the order they are added: items for the
 * text classification, the fallback actions and separators.
 */
public final class MenuSink {
    public final ObjectList menuItems = new ObjectList(16);
}
