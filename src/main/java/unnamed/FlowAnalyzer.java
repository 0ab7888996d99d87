/*
 * Hooks KmlExporter's traversal callbacks to decide where output breaks onto a new indented line.
 * Before an element head, a leaf head or a text node, and before an element tail based on its
 * first non-blank child, it asks needsParens and, if true, calls writeIndent with the depth.
 * inLoop is shared state: it is set when an element whose tag has flag 64 opens, and cleared at
 * such an element's tail only when no ancestor also has that flag. While inLoop is set,
 * needsParens returns false and bindRow passes options 0, so no indentation is added.
 * isBlockBoundary and isTrivialNode supply the layout tests the rest builds on.
 */
package unnamed;

public class FlowAnalyzer extends KmlExporter {
    public boolean inLoop;

    public FlowAnalyzer(Object nodePrinter, Object xmlWriter, Object xmlContext, byte b) {
        super(nodePrinter, xmlWriter, xmlContext, b);
    }

    /**
     * True only for a TextNode whose value is blank; null and every other node type give false,
     * which is what ends the skip loops that call it.
     */
    public static boolean isTrivialNode(ListItemNode rl) {
        return rl instanceof TextNode && Platform2.isBlank(((TextNode) rl).getValueString());
    }

    @Override
    public final void bindLayout(Element j, int i) {
        if (needsParens(j)) {
            writeIndent(i);
        }
        j.outerHtmlHead((HTMLPrinter) this.second, (ParserOptions) this.third);
        if (j.tag.hasFlag(64)) {
            this.inLoop = true;
        }
    }

    @Override
    public final void bindHolder(LeafNode gf, int i) {
        if (needsParens(gf)) {
            writeIndent(i);
        }
        gf.outerHtmlHead((HTMLPrinter) this.second, (ParserOptions) this.third);
    }

    @Override
    public final void bindItem(Element j, int i) {
        // Skips leading blank text so the tail's line break depends on the first meaningful child;
        // if there is none, rl ends null and needsParens returns false.
        ListItemNode rl = j.firstChild();
        while (isTrivialNode(rl)) {
            rl = rl.nextSibling();
        }
        if (needsParens(rl)) {
            writeIndent(i);
        }
        j.outerHtmlTail((HTMLPrinter) this.second, (ParserOptions) this.third);
        // Only the tail of a flag-64 element can end the mode.
        if (!this.inLoop || !j.tag.hasFlag(64)) {
            return;
        }
        // Stay in the mode while an enclosing element still carries the same option
        for (Element parent = j.parent; parent != null; parent = parent.parent) {
            if ((parent.tag.flags & 64) != 0) {
                return;
            }
        }
        this.inLoop = false;
    }

    /**
     * Null and non-elements give false; br and block elements give true. An element with flag 1
     * gives false, and one directly under an HtmlDocument gives true. Otherwise up to five element
     * children are checked: the first that is block or lacks flag 1 gives true, and flag-1
     * children are skipped. Example: an element with no element children, or with only flag-1
     * inline children, gives false.
     */
    public boolean isBlockBoundary(ListItemNode rl) {
        if (rl != null) {
            if (rl instanceof Element) {
                Element j = (Element) rl;
                if (j.nodeNameIs("br")) {
                    return true;
                }
                if (j.isBlock()) {
                    return true;
                }
                if ((j.tag.flags & 1) != 0) {
                    return false;
                }
                if (j.parent instanceof HtmlDocument) {
                    return true;
                }
                // Look at no more than the first five element children
                Element firstElementChild = j.firstElementChild();
                int i = 0;
                while (i < 5 && firstElementChild != null) {
                    if (firstElementChild.isBlock()) {
                        return true;
                    }
                    if ((firstElementChild.tag.flags & 1) != 0) {
                        firstElementChild = firstElementChild.nextElementSibling();
                        i++;
                    } else {
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Never true for null, for the node held in first, for blank text, or while inLoop. Otherwise
     * true if the node or its nearest non-blank previous sibling is a boundary. Failing that, the
     * parent must be a boundary without flag 8. Then up to five of the parent's children are
     * scanned, and at the first non-text child the answer depends on the previous sibling: true
     * when there is none, or when it is a non-text node that is a boundary or not an element. Five
     * leading text nodes, or running out of children, give false.
     */
    public boolean needsParens(ListItemNode rl) {
        if (rl == null || rl == (ListItemNode) this.first || this.inLoop || isTrivialNode(rl)) {
            return false;
        }
        if (isBlockBoundary(rl)) {
            return true;
        }
        ListItemNode previous = rl.previousSibling();
        while (isTrivialNode(previous)) {
            previous = previous.previousSibling();
        }
        if (isBlockBoundary(previous)) {
            return true;
        }
        Element parent = rl.parent;
        if (!isBlockBoundary(parent)) {
            return false;
        }
        if (parent.tag.hasFlag(8)) {
            return false;
        }
        ListItemNode child = parent.firstChild();
        int i = 0;
        while (i < 5 && child != null) {
            if (!(child instanceof TextNode)) {
                return previous == null
                        || !(previous instanceof TextNode) && (isBlockBoundary(previous) || !(previous instanceof Element));
            }
            child = child.nextSibling();
            i++;
        }
        return false;
    }

    @Override
    public final void bindRow(TextNode d, int i, int i2) {
        // options is 0 inside inLoop and 4 otherwise, raised to 12 and or'ed with 16 by the tests
        // below. Example: text under a boundary parent with no previous sibling, whose next
        // sibling is an element that needs a break, gets 12 | 16 = 28.
        int options = 0;
        if (!this.inLoop) {
            options = 4;
            if (isBlockBoundary(d.parent)) {
                ListItemNode previous = d.previousSibling();
                ListItemNode next = d.nextSibling();
                if ((!(previous instanceof Element) || isBlockBoundary(previous))
                        && (previous == null || !(previous instanceof TextNode) && needsParens(previous))) {
                    options = 12;
                }
                if (next != null && (next instanceof TextNode || !needsParens(next))) {
                    while (isTrivialNode(next)) {
                        next = next.nextSibling();
                    }
                    // Bit 16 is also added when the next non-blank node is text that starts with
                    // whitespace.
                    if (next instanceof TextNode
                            && Platform2.isWhitespace(((LeafNode) next).getValueString().codePointAt(0))) {
                        options |= 16;
                    }
                } else {
                    options |= 16;
                }
            }
            // Only non-blank text under a boundary parent that itself needs a break is moved to a
            // new line.
            if (!Platform2.isBlank(d.getValueString()) && isBlockBoundary(d.parent) && needsParens(d)) {
                writeIndent(i2);
            }
        }
        super.bindRow(d, options, i2);
    }
}
