/*
 * Models one element node in a document tree: a required tag, optional attributes that are created
 * lazily, and a child list that starts as the shared EMPTY_NODES and is replaced by a private list
 * before the first insert. Elements are linked through parent and siblingIndex, and children are
 * added by detaching them from their old parent first. The list of element children is cached in
 * the attributes' user data as a weak reference, together with the child list's mod count, and the
 * cache is reused only while that count still matches. The base URI is stored as an attribute and
 * inherited by walking up through the parents. Text is produced by normalising text nodes, and
 * markup by outerHtmlHead and outerHtmlTail.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Collector;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.jsoup.helper.ValidationException;

public class Element extends ListItemNode implements Iterable {
    /**
     * Immutable list returned by children() when there are no child nodes, so callers must not add
     * to it.
     */
    public static final List EMPTY_CHILDREN = Collections.EMPTY_LIST;
    /**
     * Shared placeholder held by every new element; ensureChildNodes compares against it by
     * identity and swaps in a private list, so it must never be added to directly.
     */
    public static final ModCountList EMPTY_NODES = new ModCountList(0);
    /**
     * Attribute key under which setBaseUri stores the URI; baseUri() searches ancestors for it.
     */
    public static final String baseUriKey;

    static {
        baseUriKey = "/baseUri";
    }

    // Children
    public ModCountList childNodes;
    // Attributes
    public Attributes attributes;
    /**
     * Supplies the node name, namespace and flag bits used by text extraction and serialization.
     */
    public final ElementToken tag;

    /**
     * Create a new element, with this tag and baseUri, and optional attributes
     *
     */
    public Element(ElementToken tag, String baseUri, Attributes attributes) {
        // Only the tag is required; attributes may be null and are made on demand by
        // ensureAttributes.
        Preconditions2.requireNonNull(tag);
        childNodes = EMPTY_NODES;
        this.attributes = attributes;
        this.tag = tag;
        // A blank base URI is not stored, so this element inherits one from its ancestors once
        // attached.
        if (!TextUtils3.isBlank(baseUri)) {
            Preconditions2.requireNonNull(baseUri);
            setBaseUri(baseUri);
        }
    }

    /**
     * Appends a text node's text either unchanged or with whitespace normalised; a flagged
     * ancestor or a DataNode keeps it unchanged.
     */
    public static void appendNormalisedText(StringBuilder builder, TextNode textNode) {
        String wholeText = textNode.getValueString();

        // checks the parent and at most five further ancestors for the 0x40 tag flag
        Element node = textNode.parent;
        if (node != null) {
            int i = 0;
            // Checks at most six elements (the parent plus five ancestors); a flagged element
            // higher up is not seen, so the text gets normalised.
            do {
                if ((node.tag.flags & 0x40) != 0) {
                    builder.append(wholeText);
                    return;
                }
                node = node.parent;
            } while (++i < 6 && node != null);
        }
        // Normalisation is told whether the builder already ends in whitespace, so runs from
        // adjacent nodes do not produce doubled spaces.
        if (!((ListItemNode) textNode instanceof DataNode)) {
            TextUtils3.appendNormalized(wholeText, builder, TextNode.endsWithSpace(builder));
            return;
        }
        builder.append(wholeText);
    }

    @Override
    public final String nodeName() {
        return tag.localName;
    }

    @Override
    public final int childNodeSize() {
        return childNodes.size();
    }

    @Override
    public Object clone() {
        return copy();
    }

    @Override
    public final Attributes ensureAttributes() {
        Attributes attributes = this.attributes;
        if (attributes == null) {
            attributes = new Attributes();
            this.attributes = attributes;
        }
        return attributes;
    }

    @Override
    public final void forEach(Consumer action) {
        AppUtils2.streamOfType(this, Element.class).forEach(action);
    }

    /**
     * The child is removed from its old parent first, so it never sits in two child lists; its
     * siblingIndex becomes the last index of this list.
     */
    public final void appendChild(ListItemNode child) {
        Preconditions2.requireNonNull(child);
        validateChild(child);

        ListItemNode parentNode = child.parent;
        if (parentNode != null) parentNode.removeChild(child);

        child.parent = this;
        // Needed before add, because the list may still be the shared EMPTY_NODES.
        ensureChildNodes();
        childNodes.add(child);
        child.siblingIndex = childNodes.size() - 1;
    }

    /**
     * Builds the tag through the parser of this element's document, or through a new parser over
     * an HtmlTreeBuilder when none is found; the new child keeps this element's namespace and base
     * URI.
     */
    public final Element appendElement(String tagName) {
        String namespace = tag.namespace;
        HtmlDocument lc = getLexerContext();
        WikiTextParser parser = null;
        if (lc != null) {
            parser = lc.parseContext;
        } else {
            parser = new WikiTextParser(new HtmlTreeBuilder());
        }
        Grammar grammar = parser.templateCache;
        // The grammar is created once and cached on the parser, so later calls reuse it.
        if (grammar == null) {
            grammar = parser.parser.createGrammar();
            parser.templateCache = grammar;
        }
        ElementToken tag = grammar.createElementToken(tagName, null, namespace, parser.options.preserveCase);
        Element child = new Element(tag, baseUri(), null);
        appendChild(child);
        return child;
    }

    @Override
    public final ListItemNode deepCopy(ListItemNode parent) {
        Element clone = (Element) super.deepCopy(parent);
        clone.childNodes = new ModCountList(childNodes.size());
        clone.childNodes.addAll(childNodes);

        if (this.attributes != null) {
            Attributes attributes = this.attributes.clone();
            clone.attributes = attributes;
            // The cloned user data would still hold this element's cached child-element list, so
            // it is dropped and the clone rebuilds its own.
            if (attributes.indexOfKey("/jsoup.userdata") != -1) {
                attributes.userData().remove("jsoup.childEls");
            }
        }

        return clone;
    }

    @Override
    public final Iterator iterator() {
        return new ElementIterator(this, Element.class);
    }

    /**
     * Returns the cached element children only if the weak reference is still alive and the
     * recorded mod count equals the child list's current count; otherwise it returns null, as it
     * also does when there are no attributes or no user data.
     */
    public final List cachedChildElements() {
        Attributes attributes = this.attributes;
        List children = null;
        boolean isValid = false;
        if (attributes != null) {
            if (attributes.indexOfKey("/jsoup.userdata") != -1) {
                Map ud = attributes.userData();
                Reference weakChildEls = (WeakReference) ud.get("jsoup.childEls");
                if (weakChildEls != null) {
                    children = (List) weakChildEls.get();
                    if (children != null) {
                        Integer integer = (Integer) ud.get("jsoup.childElsMod");
                        isValid = integer != null && integer.intValue() == childNodes.getModCount();
                    }
                }
            }
        }
        if (isValid) {
            return children;
        }
        return null;
    }

    /**
     * Returns direct children that are elements, reusing the cache while it is valid; for example,
     * children [text, A, text, B] give [A, B].
     */
    public final List children() {
        if (childNodes.size() == 0) {
            return EMPTY_CHILDREN;
        }
        // Locking on childNodes keeps two threads from rebuilding and storing the cache at the
        // same time.
        synchronized (childNodes) {
            List elements = cachedChildElements();
            if (elements == null) {
                elements = childrenOfType(Element.class);
                // Caching creates the attributes object, so hasAttributes() turns true after this
                // call.
                Map userData = ensureAttributes().userData();
                // A weak reference lets the list be collected; the stored mod count marks which
                // state of the child list it matches.
                userData.put("jsoup.childEls", new WeakReference<>(elements));
                userData.put("jsoup.childElsMod", childNodes.getModCount());
            }
            return elements;
        }
    }

    public Element copy() {
        return (Element) super.cloneNode();
    }

    /**
     * Routes cloneNode and clone through copy, so an override of copy applies to all three.
     */
    @Override
    public ListItemNode cloneNode() {
        return copy();
    }

    /**
     * Descendants without their own key inherit this value through baseUri().
     */
    public final void setBaseUri(String baseUri) {
        ensureAttributes().put(baseUriKey, baseUri);
    }

    @Override
    public final List ensureChildNodes() {
        ModCountList childNodes = this.childNodes;
        if (childNodes == EMPTY_NODES) {
            childNodes = new ModCountList(4);
            this.childNodes = childNodes;
        }
        return childNodes;
    }

    /**
     * Position among the parent's element children only, found by identity; for [text, A, text,
     * B], B gives 1. It gives 0 with no parent or when not found.
     */
    public final int elementSiblingIndex() {
        Element parent = this.parent;
        if (parent == null) {
            return 0;
        }
        List siblings = parent.children();
        int size = siblings.size();
        for (int i = 0; i < size; i++) {
            if (siblings.get(i) == this) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Keeps children passing cls.isInstance, maps each through ValueMapper, and finishes the
     * collected list with ByteFunction.
     */
    public final List childrenOfType(Class cls) {
        return (List) childNodes.stream().filter(node -> cls.isInstance(node)).map(new ValueMapper(cls, (byte) 1))
                .collect(Collectors.collectingAndThen(Collectors.toList(), new ByteFunction((byte) 2)));
    }

    @Override
    public String tagName() {
        return tag.tagName;
    }

    @Override
    public final String text() {
        // Maps each child through ByteFunction and joins the results with a custom Collector whose
        // builder starts with an empty delimiter.
        Stream stream = childNodes.stream().map(new ByteFunction((byte) 3));
        String[] spaces = TextUtils3.SPACES;
        return (String) stream.collect(Collector.of(() -> new DelimitedBuilder(""), new StringJoinAccumulator(),
                new ConcatCombiner(), new ByteFunction((byte) 5), new Collector.Characteristics[0]));
    }

    /**
     * Scans direct children only and returns null when none is an element.
     */
    public final Element firstElementChild() {
        int size = childNodes.size();
        for (int i = 0; i < size; i++) {
            ListItemNode childNode = (ListItemNode) childNodes.get(i);
            if (childNode instanceof Element) {
                return (Element) childNode;
            }
        }
        return null;
    }

    /** The next sibling that is an element, or null. */
    public final Element nextElementSibling() {
        ListItemNode next = nextSibling();
        // Skips text and other non-element siblings.
        while (next != null && !(next instanceof Element)) {
            next = next.nextSibling();
        }
        return (Element) next;
    }

    public final SyncedItemList select(String selectXPath) {
        // Rejects an empty query, then normalises it before running a SelectorQuery from this
        // element.
        Preconditions2.requireNonEmpty(selectXPath);
        String eval = AtomicHelper.normalize(selectXPath);
        return CommonUtils2.filterByType(new SelectorQuery((byte) 9, eval, false), this);
    }

    public final void insertChildren(List children) {
        if (children == null) {
            throw new ValidationException("Children collection to be inserted must not be null.");
        }
        // The insert position is the current child count, so the nodes go after all existing
        // children.
        int index = childNodes.size();
        Preconditions2.requireTrueWithMessage("Insert position out of bounds.", index >= 0);
        // Copies into an array first, so insertNodes works from a fixed snapshot of the given
        // list.
        ListItemNode[] array = (ListItemNode[]) children.toArray(new ListItemNode[0]);
        insertNodes(index, array);
    }

    /** Moves the nodes to the end of this element's children, in order. */
    public final void appendChildren(List children) {
        insertChildren(children);
    }

    @Override
    public final boolean hasAttributes() {
        // Tests only that the object exists, not that it holds any entry.
        return attributes != null;
    }

    public final boolean isBlock() {
        return (tag.flags & 4) != 0;
    }

    /**
     * Walks from this element up to the root and returns the first stored base URI; it returns ""
     * when no element on the path has one.
     */
    @Override
    public final String baseUri() {
        for (Element el = this; el != null; el = el.parent) {
            Attributes attributes = el.attributes;
            if (attributes != null) {
                if (attributes.indexOfKey(baseUriKey) != -1) {
                    return el.attributes.get(baseUriKey);
                }
            }
        }
        String result = null;
        return result != null ? result : "";
    }

    /**
     * Writes the closing tag only when there are children; childless elements are fully closed by
     * outerHtmlHead. At depth 2 the name is qualified through Attribute.qualifiedName.
     */
    public void outerHtmlTail(HTMLPrinter prettyPrinter, ParserOptions parserOptions) {
        if (!childNodes.isEmpty()) {
            HTMLPrinter writer = prettyPrinter.append("</");
            int depth = parserOptions.depth;
            ElementToken tag = this.tag;
            String name = depth == 2 ? Attribute.qualifiedName(2, tag.tagName) : tag.tagName;
            writer.append(name).append('>');
        }
    }

    /**
     * Joins the text of direct text children only, with br giving one space; for "a", br, "b" it
     * yields "a b". The pooled builder is recycled, so it must not be used afterward.
     */
    public final String ownText() {
        StringBuilder sb = TextUtils3.obtainBuilder();
        for (int i = 0; i < childNodes.size(); i++) {
            ListItemNode child = (ListItemNode) childNodes.get(i);
            if (child instanceof TextNode) {
                appendNormalisedText(sb, (TextNode) child);
            } else if (child.nodeNameIs("br") && !TextNode.endsWithSpace(sb)) {
                sb.append(" ");
            }
        }

        return TextUtils3.toStringAndRecycle(sb).trim();
    }

    @Override
    public void outerHtmlHead(HTMLPrinter prettyPrinter, ParserOptions parserOptions) {
        int depth = parserOptions.depth;
        ElementToken tag = this.tag;
        String elName = depth == 2 ? Attribute.qualifiedName(2, tag.tagName) : tag.tagName;
        prettyPrinter.append('<').append(elName);
        Attributes attributes = this.attributes;
        if (attributes != null) {
            attributes.html(prettyPrinter, parserOptions);
        }

        if (childNodes.isEmpty()) {
            // HTML output rules apply only outside depth 2 and only for the XHTML namespace.
            boolean isHtml = parserOptions.depth != 2 && tag.namespace.equals("http://www.w3.org/1999/xhtml");
            if (!isHtml) {
                // Outside those rules, tag flag 32, or flag 1 on a void or special-content tag,
                // gives " />".
                if (tag.hasFlag(32) || ((1 & tag.flags) != 0
                        && (tag.isVoid() || tag.isSpecialContent()))) {
                    prettyPrinter.append(" />");
                    return;
                }
            }
            if (isHtml && tag.isVoid()) {
                prettyPrinter.append('>');
            } else {
                prettyPrinter.append("></").append(elName).append('>');
            }
        } else {
            prettyPrinter.append('>');
        }
    }

    /**
     * Traverses this element with a visitor that writes into a pooled builder, then trims the
     * result.
     */
    public final String html() {
        StringBuilder accum = TextUtils3.obtainBuilder();
        TypedWrapper nodeVisitor = new TypedWrapper(accum, (byte) 21);
        ListItemNode.traverse(nodeVisitor, this);
        String result = TextUtils3.toStringAndRecycle(accum);
        return result.trim();
    }
}
