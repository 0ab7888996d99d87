package unnamed;

import java.io.StringReader;
import java.util.ArrayList;

/**
 * Builds an HTML document (or a fragment under a context element) from the tokeniser's tokens:
 * implied html, head and body elements are created where the markup leaves them out, void
 * elements are never left open, an end tag closes the nearest open element of its name, and raw
 * text elements (script, style, title, textarea...) switch the tokeniser until their end tag.
 */
public final class HtmlTreeBuilder extends BaseParser {
    /** Open elements deeper than this are not searched when the insertion mode is reset. */
    public static final int MAX_QUEUE_DEPTH = 256;
    public static final String NAMESPACE_HTML = "http://www.w3.org/1999/xhtml";

    /** Tags whose content belongs in head while the document has no body yet. */
    public static final String[] HEAD_CONTENT_TAGS = {"base", "basefont", "bgsound", "command", "link", "meta", "noframes", "script", "style", "template", "title"};
    /** Start tags that close an open p element first. */
    public static final String[] CLOSES_P_TAGS = {"address", "article", "aside", "blockquote", "center", "details", "dialog", "dir", "div", "dl", "fieldset", "figcaption", "figure", "footer", "form", "h1", "h2", "h3", "h4", "h5", "h6", "header", "hgroup", "hr", "li", "dd", "dt", "main", "menu", "nav", "ol", "p", "pre", "listing", "section", "summary", "table", "ul", "xmp", "plaintext"};
    /** Elements that stop the search for an open p (the button scope). */
    public static final String[] BUTTON_SCOPE_TAGS = {"applet", "caption", "html", "marquee", "object", "table", "td", "th", "template", "button"};

    public BuilderState state = BuilderState.Initial;
    public BuilderState originalState;
    public boolean fragmentParsing;
    /** The context element of a fragment parse: its children are the fragment. */
    public Element root;
    public CompositeNode formElement;
    public Element headElement;
    public final ArrayList templateModes = new ArrayList(12);

    @Override
    public final String getName() {
        return NAMESPACE_HTML;
    }

    @Override
    public final BaseParser newNodeFactory() {
        return new HtmlTreeBuilder();
    }

    @Override
    public final void reset(StringReader reader, String baseUri, WikiTextParser parser) {
        super.reset(reader, baseUri, parser);
        state = BuilderState.Initial;
        originalState = null;
        fragmentParsing = false;
        root = null;
        formElement = null;
        headElement = null;
        templateModes.clear();
    }

    public final void initialiseParse(StringReader reader, String baseUri, WikiTextParser parser) {
        reset(reader, baseUri, parser);
    }

    public final String getBaseUri() {
        return source;
    }

    public final StepRunner getTokeniser() {
        return driver;
    }

    /** Reads every token of the input into the tree. */
    public final void runParser() {
        run();
    }

    public final void pushTemplateMode(BuilderState mode) {
        templateModes.add(mode);
    }

    public final BuilderState popTemplateMode() {
        int size = templateModes.size();
        return size > 0 ? (BuilderState) templateModes.remove(size - 1) : null;
    }

    public final BuilderState currentTemplateMode() {
        int size = templateModes.size();
        return size > 0 ? (BuilderState) templateModes.get(size - 1) : null;
    }

    /**
     * A noscript context holds raw text, as in a browser that runs scripts: its content is not
     * parsed into elements.
     */
    public final void handleNoscript(Element context) {
        if ("noscript".equals(context.tag.localName)) {
            driver.transition(ContentModel.Rawtext);
        }
    }

    /**
     * Picks the insertion mode from the open elements, innermost first; when parsing a fragment
     * the last one looked at is the context element.
     */
    public final boolean resetInsertionMode() {
        boolean last = false;
        int bottom = stack.size() - 1;
        int upper = bottom >= MAX_QUEUE_DEPTH ? bottom - MAX_QUEUE_DEPTH : 0;
        BuilderState origState = state;
        if (stack.isEmpty()) {
            state = BuilderState.InBody;
        }
        for (int pos = bottom; pos >= upper; pos--) {
            Element node = (Element) stack.get(pos);
            if (pos == upper) {
                last = true;
                if (fragmentParsing) {
                    node = root;
                }
            }
            if (node == null || !NAMESPACE_HTML.equals(node.tag.namespace)) {
                continue;
            }
            String name = node.tag.localName;
            BuilderState found = null;
            switch (name) {
                case "select":
                    found = BuilderState.InSelect;
                    break;
                case "td":
                case "th":
                    if (!last) {
                        found = BuilderState.InCell;
                    }
                    break;
                case "tr":
                    found = BuilderState.InRow;
                    break;
                case "tbody":
                case "thead":
                case "tfoot":
                    found = BuilderState.InTableBody;
                    break;
                case "caption":
                    found = BuilderState.InCaption;
                    break;
                case "colgroup":
                    found = BuilderState.InColumnGroup;
                    break;
                case "table":
                    found = BuilderState.InTable;
                    break;
                case "template":
                    found = currentTemplateMode();
                    Preconditions2.requireTrueWithMessage("Bug: no template insertion mode on stack!", found != null);
                    break;
                case "head":
                    if (!last) {
                        found = BuilderState.InHead;
                    }
                    break;
                case "body":
                    found = BuilderState.InBody;
                    break;
                case "frameset":
                    found = BuilderState.InFrameset;
                    break;
                case "html":
                    found = headElement == null ? BuilderState.BeforeHead : BuilderState.AfterHead;
                    break;
                default:
                    break;
            }
            if (found != null) {
                state = found;
                break;
            }
            if (last) {
                state = BuilderState.InBody;
                break;
            }
        }
        return state != origState;
    }

    @Override
    public final boolean dispatch(TypedCursor token) {
        this.cursor = token;
        switch (HashUtils.tokenType(token.type)) {
            case 0: {
                Doctype doctype = (Doctype) token;
                // A doctype counts only before any content; later ones are dropped.
                if (state == BuilderState.Initial) {
                    String name = doctype.name.toStringValue().trim();
                    if (!settings.preserveCase) {
                        name = AtomicHelper.normalize(name);
                    }
                    DocumentType documentType = new DocumentType(name,
                            doctype.publicIdentifier.toStringValue(), doctype.systemIdentifier.toStringValue());
                    documentType.setPubSysKey(doctype.pendingText);
                    document.appendChild(documentType);
                    if (doctype.forceQuirks || !"html".equals(name)) {
                        document.quirksMode = HtmlDocument.QuirksMode.quirks;
                    }
                    state = BuilderState.BeforeHtml;
                }
                break;
            }
            case 1:
                insertStartTag((XmlOpenTag) token);
                break;
            case 2:
                processEndTag(((TagNode) token).name().trim());
                break;
            case 3: {
                CommentToken comment = (CommentToken) token;
                currentValue().appendChild(new CommentNode(comment.builder.toStringValue()));
                break;
            }
            case 4: {
                TextSpan chars = (TextSpan) token;
                insertCharacters(chars.textBuilder.toStringValue(), chars instanceof CDataNode);
                break;
            }
            case 5: {
                // HTML has no declarations: "<?xml ...?>" and the like are kept as comments.
                MarkupNode declaration = (MarkupNode) token;
                currentValue().appendChild(new CommentNode("?" + declaration.name.toStringValue()));
                break;
            }
            default:
                break;
        }
        return true;
    }

    public final ElementToken tagFor(String name) {
        String normal = AtomicHelper.normalize(name);
        return grammar.createElementToken(settings.preserveCase ? name : normal, normal, getName(), settings.preserveCase);
    }

    /** Appends a new element to the current node and opens it. */
    public final Element insertElement(ElementToken tag, Attributes attributes) {
        Element element = "form".equals(tag.localName) ? new CompositeNode(tag, attributes) : new Element(tag, null, attributes);
        currentValue().appendChild(element);
        stack.add(element);
        return element;
    }

    private boolean structureDone() {
        return fragmentParsing || state == BuilderState.InBody || state == BuilderState.Text
                || state.ordinal() > BuilderState.InBody.ordinal();
    }

    /**
     * Creates the html element and, unless the content belongs in head, the head and body elements
     * that the markup left out, so that content lands where a browser would put it.
     */
    private void ensureStructure(String tagName, boolean headContent) {
        if (structureDone()) {
            return;
        }
        if (state == BuilderState.Initial || state == BuilderState.BeforeHtml) {
            insertElement(tagFor("html"), null);
            state = BuilderState.BeforeHead;
        }
        if (state == BuilderState.BeforeHead) {
            if ("head".equals(tagName)) {
                return;
            }
            headElement = insertElement(tagFor("head"), null);
            state = BuilderState.InHead;
        }
        if (state == BuilderState.InHead && !headContent) {
            if (currentValue() == headElement) {
                popFrame();
            }
            state = BuilderState.AfterHead;
        }
        if (state == BuilderState.AfterHead && !headContent && !"body".equals(tagName) && !"frameset".equals(tagName)) {
            insertElement(tagFor("body"), null);
            state = BuilderState.InBody;
        }
    }

    private boolean inScope(String name, String[] stopTags) {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Element el = (Element) stack.get(i);
            String n = el.tag.localName;
            if (n.equals(name)) {
                return true;
            }
            if (TextUtils3.containsString(n, stopTags)) {
                return false;
            }
        }
        return false;
    }

    /** Pops open elements up to and including the innermost one named name. */
    private void popStackToClose(String name) {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Element el = popFrame();
            if (el.tag.localName.equals(name)) {
                break;
            }
        }
    }

    private void insertStartTag(XmlOpenTag startTag) {
        Attributes attributes = startTag.attributes;
        if (attributes != null) {
            settings.normalizeAttributes(attributes);
            attributes.removeDuplicates(settings);
        }
        String name = AtomicHelper.normalize(startTag.name().trim());
        boolean headContent = TextUtils3.containsString(name, HEAD_CONTENT_TAGS);
        // An html, head or body tag that arrives after its element exists only adds attributes.
        if ("html".equals(name) && !stack.isEmpty() && !fragmentParsing) {
            mergeAttributes((Element) stack.get(0), attributes);
            return;
        }
        if ("html".equals(name) && !fragmentParsing && (state == BuilderState.Initial || state == BuilderState.BeforeHtml)) {
            insertElement(tagFor("html"), attributes);
            state = BuilderState.BeforeHead;
            return;
        }
        ensureStructure(name, headContent);
        if ("head".equals(name)) {
            if (headElement == null && state == BuilderState.BeforeHead) {
                headElement = insertElement(tagFor("head"), attributes);
                state = BuilderState.InHead;
            }
            return;
        }
        if ("body".equals(name) || "frameset".equals(name)) {
            if (state == BuilderState.AfterHead) {
                insertElement(tagFor(name), attributes);
                state = "body".equals(name) ? BuilderState.InBody : BuilderState.InFrameset;
            } else if ("body".equals(name) && stack.size() > 1 && !fragmentParsing) {
                mergeAttributes((Element) stack.get(1), attributes);
            }
            return;
        }
        if ("form".equals(name) && formElement != null && templateModes.isEmpty()) {
            // Forms do not nest: a form start tag while a form is open is dropped.
            return;
        }
        if (TextUtils3.containsString(name, CLOSES_P_TAGS) && inScope("p", BUTTON_SCOPE_TAGS)) {
            popStackToClose("p");
        }
        if ("li".equals(name) && inScope("li", BUTTON_SCOPE_TAGS)) {
            popStackToClose("li");
        } else if (("dd".equals(name) || "dt".equals(name))) {
            if (inScope("dd", BUTTON_SCOPE_TAGS)) {
                popStackToClose("dd");
            } else if (inScope("dt", BUTTON_SCOPE_TAGS)) {
                popStackToClose("dt");
            }
        } else if ("option".equals(name) && currentValue().tag.localName.equals("option")) {
            popFrame();
        }

        ElementToken tag = buildResult(startTag);
        Element element = insertElement(tag, attributes);
        if ("form".equals(name)) {
            formElement = (CompositeNode) element;
        } else if (formElement != null && tag.hasFlag(512)) {
            // A submittable control is linked to the open form even when it is not inside it.
            formElement.removedItems.add(element);
        }
        if (startTag.selfClosing) {
            tag.flags |= 32;
        }
        if (tag.isVoid() || (startTag.selfClosing && !NAMESPACE_HTML.equals(tag.namespace))) {
            popFrame();
            return;
        }
        if ("plaintext".equals(name)) {
            driver.transition(ContentModel.PLAINTEXT);
        } else if ("script".equals(name)) {
            driver.transition(ContentModel.ScriptData);
            originalState = state;
            state = BuilderState.Text;
        } else {
            ContentModel rawText = tag.rawTextType();
            if (rawText != null) {
                driver.transition(rawText);
                originalState = state;
                state = BuilderState.Text;
            }
        }
        if ("template".equals(name)) {
            pushTemplateMode(BuilderState.InTemplate);
        }
    }

    private static void mergeAttributes(Element element, Attributes attributes) {
        if (attributes == null) {
            return;
        }
        Attributes existing = element.ensureAttributes();
        ValueIterator it = new ValueIterator(attributes);
        while (it.hasNext()) {
            Attribute attribute = (Attribute) it.next();
            if (existing.indexOfKey(attribute.key) == -1) {
                existing.put(attribute.key, Attributes.asString(attribute.value));
            }
        }
    }

    private void processEndTag(String rawName) {
        String name = AtomicHelper.normalize(rawName);
        if (state == BuilderState.Text) {
            state = originalState != null ? originalState : BuilderState.InBody;
            originalState = null;
        }
        switch (name) {
            case "html":
            case "body":
                // The document's own html and body stay open to the end.
                return;
            case "head":
                if (state == BuilderState.InHead && currentValue() == headElement) {
                    popFrame();
                    state = BuilderState.AfterHead;
                }
                return;
            case "form":
                formElement = null;
                break;
            case "template":
                popTemplateMode();
                break;
            default:
                break;
        }
        // In a fragment the context element is never closed from inside.
        int limit = fragmentParsing ? 1 : 0;
        for (int i = stack.size() - 1; i >= limit; i--) {
            Element el = (Element) stack.get(i);
            if (el.tag.localName.equals(name)) {
                popStackToClose(name);
                if (state == BuilderState.InTable || state == BuilderState.InRow || state == BuilderState.InCell
                        || state == BuilderState.InTableBody || state == BuilderState.InSelect) {
                    resetInsertionMode();
                }
                return;
            }
        }
    }

    private void insertCharacters(String data, boolean cdata) {
        if (data.isEmpty()) {
            return;
        }
        if (!structureDone()) {
            // Whitespace before the body is kept only inside head; any other text starts the body.
            if (TextUtils3.isBlank(data)) {
                if (state != BuilderState.InHead) {
                    return;
                }
            } else {
                ensureStructure("", false);
            }
        }
        Element current = currentValue();
        ElementToken tag = current.tag;
        ListItemNode node;
        // CDATA content is kept as text; the content of script, style and other data elements is
        // kept as data, never unescaped or normalised.
        if (!cdata && tag.hasFlag(256)) {
            node = new DataNode(data);
        } else {
            node = new TextNode(data);
        }
        current.appendChild(node);
    }
}
