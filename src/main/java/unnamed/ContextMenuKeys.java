package unnamed;

/** The traverse key of the nodes that contribute context-menu entries (ContextMenuDataNode). */
public final class ContextMenuKeys {
    public static final Object KEY = new Object() {
        @Override
        public String toString() {
            return "TextContextMenuDataNode.TraverseKey";
        }
    };

    private ContextMenuKeys() {
    }
}
