package unnamed;

/**
 * A tree visitor that appends the text of the nodes it passes to builder. Kind 6 gathers the whole
 * text of a subtree as written: every text node and every data node (CDATA, script or style
 * content) in document order, unchanged, with a line break for each br element.
 */
public final class AppendingVisitor implements ChangeListener {
    public final StringBuilder builder;
    public final byte kind;

    public AppendingVisitor(StringBuilder builder, byte kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public final void onItemInserted(ListItemNode item, int position) {
        if (item instanceof TextNode || item instanceof DataNode) {
            this.builder.append(((LeafNode) item).getValueString());
        } else if (item instanceof Element && "br".equalsIgnoreCase(((Element) item).tagName())) {
            this.builder.append('\n');
        }
    }
}
