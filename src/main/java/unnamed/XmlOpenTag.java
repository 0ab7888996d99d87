/*
 * Renders an opening or self-closing tag and drops its attribute map when cleared or closed.
 */
package unnamed;

public final class XmlOpenTag extends TagNode {
    public XmlOpenTag(int token, BaseParser parser) {
        super(token, parser);
    }

    @Override
    public final void close() {
        clearAttributes();
    }

    @Override
    public final TagNode clearAttributes() {
        super.clearAttributes();
        this.attributes = null;
        return this;
    }

    @Override
    public final String toString() {
        // For name "a" with no attributes this gives "<a>", or "<a/>" when self-closing; an empty
        // attribute map is treated like none.
        String selfClosingStr = this.selfClosing ? "/>" : ">";
        if (this.attributes != null && this.attributes.size() > 0) {
            return "<" + name() + " " + this.attributes.toString() + selfClosingStr;
        }
        return "<" + name() + selfClosingStr;
    }
}
