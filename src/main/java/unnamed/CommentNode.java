package unnamed;

/**
 * A comment node: its text is stored as read and written back inside "<!--" and "-->".
 */
public class CommentNode extends LeafNode {
    public CommentNode(String data) {
        super(data);
    }

    @Override
    public String nodeName() {
        return "#comment";
    }

    @Override
    public void outerHtmlHead(HTMLPrinter b, ParserOptions options) {
        b.append("<!--").append(getValueString()).append("-->");
    }

    @Override
    public final String toString() {
        return outerHtml();
    }
}
