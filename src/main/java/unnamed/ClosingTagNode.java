/*
 * A tag node whose text form wraps its name as a closing tag, so a name of div prints as </div>.
 */
package unnamed;

public final class ClosingTagNode extends TagNode {

    public ClosingTagNode(int i, BaseParser baseParser) {
        super(i, baseParser);
    }

    @Override
    public final String toString() {
        return "</" + this.getName() + ">";
    }
}
