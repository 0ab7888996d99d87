package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jsoup.helper.ValidationException;

/**
 * A node of a parsed markup document: elements (Element) and leaf nodes (LeafNode: text, data,
 * comments) extend it, and tree visitors (TreeNodeVisitor, ChangeListener) are called with it.
 * A node sits in at most one parent's child list; siblingIndex is its position there.
 */
public abstract class ListItemNode implements Cloneable {
    public Element parent;
    public int siblingIndex;

    public abstract String nodeName();

    public abstract boolean hasAttributes();

    public abstract Attributes ensureAttributes();

    public abstract void outerHtmlHead(HTMLPrinter printer, ParserOptions options);

    /** Leaf nodes have no end tag; Element writes its own. */
    public void outerHtmlTail(HTMLPrinter printer, ParserOptions options) {
    }

    /** Leaf nodes have no children; Element overrides. */
    public int childNodeSize() {
        return 0;
    }

    /** Leaf nodes share one empty, unmodifiable list; Element overrides with its own list. */
    public List ensureChildNodes() {
        return Collections.EMPTY_LIST;
    }

    /** A leaf takes its parent's base URI; Element overrides. */
    public String baseUri() {
        Element parent = this.parent;
        return parent != null ? parent.baseUri() : "";
    }

    public String tagName() {
        return nodeName();
    }

    /** Text content; leaves have none here (getText reads their value). Element overrides. */
    public String text() {
        return "";
    }

    /** The text a selector or text visitor reads: an element's text; a leaf's stored value. */
    public String getText() {
        return text();
    }

    public final boolean nodeNameIs(String name) {
        return nodeName().equals(name);
    }

    public Element getParent() {
        return parent;
    }

    public final Element parentNode() {
        return parent;
    }

    public String attr(String key) {
        Preconditions2.requireNonNull(key);
        if (!hasAttributes()) {
            return "";
        }
        String value = ensureAttributes().getIgnoreCase(key);
        if (value.length() > 0) {
            return value;
        }
        if (key.startsWith("abs:")) {
            return absUrl(key.substring(4));
        }
        return "";
    }

    /** Whether the attribute is set (by name, ignoring case); "abs:" keys also need a resolvable URL. */
    public boolean hasAttr(String key) {
        Preconditions2.requireNonNull(key);
        if (!hasAttributes()) {
            return false;
        }
        if (key.startsWith("abs:")) {
            String name = key.substring(4);
            if (ensureAttributes().indexOfKeyIgnoreCase(name) != -1 && !absUrl(name).isEmpty()) {
                return true;
            }
        }
        return ensureAttributes().indexOfKeyIgnoreCase(key) != -1;
    }

    /** The attribute resolved against the base URI; "" when it is absent or cannot be resolved. */
    public String absUrl(String key) {
        Preconditions2.requireNonEmpty(key);
        if (!hasAttributes() || ensureAttributes().indexOfKeyIgnoreCase(key) == -1) {
            return "";
        }
        String relative = ensureAttributes().getIgnoreCase(key);
        try {
            return org.jsoup.internal.StringUtil.resolve(baseUri(), relative);
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** Where the node was read from, when the parser tracked it; null otherwise. */
    public CacheKey6 getSourceSpan() {
        return hasAttributes() ? ensureAttributes().spans() : null;
    }

    /** The children, in a new list: moving nodes while looping over it is safe. */
    public final List childNodes() {
        return new ArrayList(ensureChildNodes());
    }

    /** A deep copy of each child, in order; the copies have no parent. */
    public final List childNodesCopy() {
        List children = ensureChildNodes();
        ArrayList copies = new ArrayList(children.size());
        for (Object child : children) {
            copies.add(((ListItemNode) child).cloneNode());
        }
        return copies;
    }

    public final ListItemNode childAt(int index) {
        return (ListItemNode) ensureChildNodes().get(index);
    }

    public final int childCount() {
        return childNodeSize();
    }

    public final ListItemNode firstChild() {
        return childNodeSize() == 0 ? null : childAt(0);
    }

    public final ListItemNode nextSibling() {
        Element parent = this.parent;
        if (parent == null) {
            return null;
        }
        List siblings = parent.ensureChildNodes();
        int index = siblingIndex + 1;
        return siblings.size() > index ? (ListItemNode) siblings.get(index) : null;
    }

    public final ListItemNode previousSibling() {
        Element parent = this.parent;
        if (parent == null || siblingIndex <= 0) {
            return null;
        }
        return (ListItemNode) parent.ensureChildNodes().get(siblingIndex - 1);
    }

    /** Number of ancestors: 0 for a node without a parent. */
    public final int nodeDepth() {
        int depth = 0;
        for (Element p = parent; p != null; p = p.parent) {
            depth++;
        }
        return depth;
    }

    public final ListItemNode root() {
        ListItemNode node = this;
        while (node.parent != null) {
            node = node.parent;
        }
        return node;
    }

    /** The document at the root of this node's tree, or null when the tree has none. */
    public final HtmlDocument ownerDocument() {
        ListItemNode root = root();
        return root instanceof HtmlDocument ? (HtmlDocument) root : null;
    }

    public final HtmlDocument getLexerContext() {
        return ownerDocument();
    }

    /** Takes this node out of its parent. */
    public final void detach() {
        Element parent = this.parent;
        if (parent != null) {
            parent.removeChild(this);
        }
    }

    public final void remove() {
        detach();
    }

    /** Called by SyncedItemList when this node is removed from it: the node leaves its tree too. */
    public final void onRemoved() {
        detach();
    }

    /** Called by SyncedItemList when the replacement takes this node's slot: it takes it in the tree too. */
    public final void onReplaced(ListItemNode replacement) {
        Preconditions2.requireNonNull(replacement);
        Element parent = this.parent;
        if (parent != null) {
            parent.replaceChild(this, replacement);
        }
    }

    public final void validateChild(ListItemNode child) {
        if (child == this) {
            throw new ValidationException("Cannot add a node to itself.");
        }
    }

    public void removeChild(ListItemNode child) {
        if (child.parent != this) {
            throw new ValidationException("Node is not a child of this node.");
        }
        int index = child.siblingIndex;
        ensureChildNodes().remove(index);
        reindexChildren(index);
        child.parent = null;
    }

    public final void replaceChild(ListItemNode out, ListItemNode in) {
        if (out.parent != this) {
            throw new ValidationException("Node is not a child of this node.");
        }
        if (out == in) {
            return;
        }
        Element newParent = in.parent;
        if (newParent != null) {
            newParent.removeChild(in);
        }
        int index = out.siblingIndex;
        ensureChildNodes().set(index, in);
        in.parent = (Element) this;
        in.siblingIndex = index;
        out.parent = null;
    }

    public final void reindexChildren(int start) {
        List children = ensureChildNodes();
        for (int i = start; i < children.size(); i++) {
            ((ListItemNode) children.get(i)).siblingIndex = i;
        }
    }

    /** Inserts the nodes at index, each taken out of its old parent first. */
    public final void insertNodes(int index, ListItemNode... children) {
        Preconditions2.requireNonNull(children);
        if (children.length == 0) {
            return;
        }
        List nodes = ensureChildNodes();
        for (ListItemNode child : children) {
            validateChild(child);
            Element oldParent = child.parent;
            if (oldParent != null) {
                int oldIndex = child.siblingIndex;
                oldParent.removeChild(child);
                if (oldParent == this && oldIndex < index) {
                    index--;
                }
            }
        }
        for (int i = 0; i < children.length; i++) {
            children[i].parent = (Element) this;
        }
        nodes.addAll(index, java.util.Arrays.asList(children));
        reindexChildren(index);
    }

    /** A deep copy of this node and its descendants, without a parent. */
    public ListItemNode cloneNode() {
        ListItemNode clone = deepCopy(null);
        // Copy the descendants level by level, each copy linked to its copied parent.
        java.util.ArrayDeque pending = new java.util.ArrayDeque();
        pending.add(clone);
        while (!pending.isEmpty()) {
            ListItemNode current = (ListItemNode) pending.remove();
            List children = current.ensureChildNodes();
            for (int i = 0; i < children.size(); i++) {
                ListItemNode childCopy = ((ListItemNode) children.get(i)).deepCopy(current);
                children.set(i, childCopy);
                pending.add(childCopy);
            }
        }
        return clone;
    }

    /** A shallow copy of this node set under parent (null: none); the children are still shared. */
    public ListItemNode deepCopy(ListItemNode parent) {
        ListItemNode clone;
        try {
            clone = (ListItemNode) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
        clone.parent = (Element) parent;
        clone.siblingIndex = parent == null ? 0 : siblingIndex;
        return clone;
    }

    /** The node's markup, written through outerHtmlHead and outerHtmlTail of it and its descendants. */
    public String outerHtml() {
        StringBuilder accum = TextUtils3.obtainBuilder();
        HTMLPrinter printer = HTMLPrinter.forBuilder(accum);
        HtmlDocument doc = ownerDocument();
        ParserOptions options = doc != null ? doc.outputOptions : new ParserOptions();
        writeHtml(this, printer, options);
        return TextUtils3.toStringAndRecycle(accum);
    }

    public static void writeHtml(ListItemNode node, HTMLPrinter printer, ParserOptions options) {
        node.outerHtmlHead(printer, options);
        int size = node.childNodeSize();
        for (int i = 0; i < size; i++) {
            writeHtml(node.childAt(i), printer, options);
        }
        node.outerHtmlTail(printer, options);
    }

    /**
     * Depth-first walk from root: visitor.onItemInserted on entering each node and onItemChanged on
     * leaving it, with its depth below root. The visitor may remove or replace the node it entered;
     * the walk then goes on from its replacement or its next sibling.
     */
    public static void traverse(ChangeListener visitor, ListItemNode root) {
        ListItemNode node = root;
        int depth = 0;
        while (node != null) {
            Element parent = node.parent;
            int origSize = parent != null ? parent.childNodeSize() : 0;
            ListItemNode next = node.nextSibling();
            visitor.onItemInserted(node, depth);
            if (parent != null && node.parent == null) {
                if (origSize == parent.childNodeSize()) {
                    // Replaced: the replacement holds the same index.
                    node = parent.childAt(node.siblingIndex);
                } else {
                    // Removed: go on with what was its next sibling.
                    node = next;
                    if (node == null) {
                        node = parent;
                        depth--;
                    }
                    continue;
                }
            }
            if (node.childNodeSize() > 0) {
                node = node.childAt(0);
                depth++;
            } else {
                while (node.nextSibling() == null && depth > 0) {
                    visitor.onItemChanged(node, depth);
                    node = node.parent;
                    depth--;
                }
                visitor.onItemChanged(node, depth);
                if (node == root) {
                    break;
                }
                node = node.nextSibling();
            }
        }
    }

    @Override
    public String toString() {
        return outerHtml();
    }
}
