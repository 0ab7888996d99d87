package unnamed;

public class TextNode extends LeafNode {
    public TextNode(String s) {
        super(s);
    }

    @Override
    public String getNodeName() {
        return "#text";
    }

    @Override
    public void write(DragUtils b, ParserOptions options) {
        Escaper.escape(b, getValueString(), options, 1);
    }

    @Override
    public final String toString() {
        return contentString();
    }

    @Override
    public Object clone() {
        return copy();
    }

    public TextNode copy() {
        return (TextNode) super.copyNode();
    }

    @Override
    public Node copyNode() {
        return copy();
    }

    public static boolean endsWithSpace(StringBuilder sb) {
        return sb.length() != 0 && sb.charAt(sb.length() - 1) == ' ';
    }
}
