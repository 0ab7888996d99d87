package unnamed;

/**
 * A node of raw character data (script or style content, CDATA): written out exactly as stored,
 * never escaped or normalised.
 */
public class DataNode extends LeafNode {
    public DataNode(String data) {
        super(data);
    }

    @Override
    public String nodeName() {
        return "#data";
    }

    @Override
    public void outerHtmlHead(HTMLPrinter b, ParserOptions options) {
        b.append(getValueString());
    }

    @Override
    public final String toString() {
        return getValueString();
    }
}
