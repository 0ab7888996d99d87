/*
 * Text leaf node named #text that prints its value escaped through Entities; clone, cloneNode and
 * toString all funnel into copy or outerHtml.
 */
package unnamed;

public class TextNode extends LeafNode {
    public TextNode(String s) {
        super(s);
    }

    @Override
    public String nodeName() {
        return "#text";
    }

    @Override
    public void outerHtmlHead(HTMLPrinter b, ParserOptions options) {
        Entities.escape(b, getValueString(), options, 1);
    }

    @Override
    public final String toString() {
        return outerHtml();
    }

    @Override
    public Object clone() {
        return copy();
    }

    public TextNode copy() {
        return (TextNode) super.cloneNode();
    }

    @Override
    public ListItemNode cloneNode() {
        return copy();
    }

    public static boolean endsWithSpace(StringBuilder sb) {
        // False for an empty builder, otherwise true only when the last character is a space.
        return sb.length() != 0 && sb.charAt(sb.length() - 1) == ' ';
    }
}
