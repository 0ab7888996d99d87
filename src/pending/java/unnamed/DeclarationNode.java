package unnamed;

public final class DeclarationNode extends LeafNode {
    public final boolean doctype;

    public DeclarationNode(String str, boolean z) {
        super(str);
        this.doctype = z;
    }

    @Override
    public final Object clone() {
        return (DeclarationNode) super.copy();
    }

    @Override
    public final String nodeName() {
        return "#declaration";
    }

    @Override
    public final String toString() {
        return getOuterText();
    }

    @Override
    public final void outerHtmlHead(DragUtils dragUtils, ParserOptions parserOptions) {
        String str = this.doctype ? "!" : "?";
        dragUtils.append("<").append(str).append(getValueString());
        Attributes ensureDocument = ensureDocument();
        ValueIterator valueIterator = new ValueIterator(ensureDocument);
        while (valueIterator.hasNext()) {
            Attribute attribute = (Attribute) valueIterator.next();
            String str2 = attribute.key;
            String asString = Attributes.asString(attribute.value);
            if (str2.equals("#declaration")) {
                continue;
            }
            dragUtils.appendChar(' ');
            dragUtils.append(str2);
            if (!asString.isEmpty()) {
                dragUtils.append("=\"");
                Entities.escape(dragUtils, asString, parserOptions, 2);
                dragUtils.appendChar('\"');
            }
        }
        dragUtils.append(this.doctype ? "" : "?").append(">");
    }

    @Override
    public final Node copy() {
        return (DeclarationNode) super.copy();
    }
}
