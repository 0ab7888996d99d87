package unnamed;

/**
 * A comment node: its text is stored as read and written back inside "<!--" and "-->".
 */
public class CommentNode extends LeafNode {
    public CommentNode(String data) {
        super(data);
    }

    @Override
    public String getNodeName() {
        return "#comment";
    }

    @Override
    public void write(DragUtils b, ParserOptions options) {
        b.append("<!--").append(getValueString()).append("-->");
    }

    @Override
    public final String toString() {
        return outerHtml();
    }
}
