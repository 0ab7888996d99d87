/*
 * A leaf markup node for declarations. It prints "<!" for a doctype or "<?" otherwise, then its
 * value and attributes, and closes with ">" for a doctype or "?>" otherwise.
 */
package unnamed;

public final class DeclarationNode extends LeafNode {
    public final boolean doctype;

    public DeclarationNode(String str, boolean z) {
        super(str);
        this.doctype = z;
    }

    @Override
    public final Object clone() {
        return (DeclarationNode) super.cloneNode();
    }

    @Override
    public final String nodeName() {
        return "#declaration";
    }

    @Override
    public final String toString() {
        return outerHtml();
    }

    @Override
    public final void outerHtmlHead(HTMLPrinter dragUtils, ParserOptions parserOptions) {
        // Example: with doctype false, value "xml" and one attribute version with value 1.0, the
        // output is <?xml version="1.0"?>. With doctype true, the prefix is "!" and the output
        // ends with ">" alone.
        String str = this.doctype ? "!" : "?";
        dragUtils.append("<").append(str).append(getValueString());
        Attributes ensureDocument = ensureAttributes();
        ValueIterator valueIterator = new ValueIterator(ensureDocument);
        while (valueIterator.hasNext()) {
            Attribute attribute = (Attribute) valueIterator.next();
            String str2 = attribute.key;
            String asString = Attributes.asString(attribute.value);
            // Attributes keyed "#declaration" are never printed. An attribute with an empty value
            // prints as a bare key, and any other prints as key="value" with the value escaped.
            if (str2.equals("#declaration")) {
                continue;
            }
            dragUtils.append(' ');
            dragUtils.append(str2);
            if (!asString.isEmpty()) {
                dragUtils.append("=\"");
                Entities.escape(dragUtils, asString, parserOptions, 2);
                dragUtils.append('\"');
            }
        }
        dragUtils.append(this.doctype ? "" : "?").append(">");
    }

    @Override
    public final ListItemNode cloneNode() {
        return (DeclarationNode) super.cloneNode();
    }
}
