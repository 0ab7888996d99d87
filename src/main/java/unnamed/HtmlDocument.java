package unnamed;

import java.util.List;

/**
 * The root of a parsed markup document ("#root" tag in the parser's default namespace). It keeps
 * the output settings used when the tree is written out, the quirks mode the parser chose, and
 * the parser that built it, so elements appended later get their tags from the same tag set.
 */
public class HtmlDocument extends Element {
    public ParserOptions outputOptions = new ParserOptions();
    public WikiTextParser parseContext;
    public QuirksMode quirksMode = QuirksMode.noQuirks;
    public final String location;

    public enum QuirksMode {
        noQuirks,
        quirks,
        limitedQuirks
    }

    public HtmlDocument(String namespace, String baseUri) {
        super(new ElementToken("#root", "#root", namespace), baseUri, null);
        Preconditions2.requireNonNull(baseUri);
        this.location = baseUri;
        this.parseContext = new WikiTextParser(new HtmlTreeBuilder());
    }

    /** An empty HTML document without a base URI. */
    public HtmlDocument() {
        this("http://www.w3.org/1999/xhtml", "");
    }

    /** The html element at the top of the document; appended when there is none yet. */
    public final Element htmlElement() {
        Element html = childElementNamed(this, "html", null);
        return html != null ? html : appendElement("html");
    }

    /** The head element; appended to the html element when there is none yet. */
    public final Element head() {
        Element html = htmlElement();
        Element head = childElementNamed(html, "head", null);
        if (head != null) {
            return head;
        }
        Element created = html.appendElement("head");
        // head goes before body, as the parser would place it.
        html.insertNodes(0, created);
        return created;
    }

    /** The body (or frameset) element; appended to the html element when there is none yet. */
    public final Element body() {
        Element html = htmlElement();
        Element body = childElementNamed(html, "body", "frameset");
        return body != null ? body : html.appendElement("body");
    }

    private static Element childElementNamed(Element parent, String name, String altName) {
        List children = parent.children();
        for (int i = 0; i < children.size(); i++) {
            Element el = (Element) children.get(i);
            String n = el.nodeName();
            if (n.equals(name) || n.equals(altName)) {
                return el;
            }
        }
        return null;
    }

    /** A document has no markup of its own: its outer HTML is that of its children. */
    @Override
    public String outerHtml() {
        StringBuilder accum = TextUtils3.obtainBuilder();
        HTMLPrinter printer = HTMLPrinter.forBuilder(accum);
        for (int i = 0; i < childNodeSize(); i++) {
            writeHtml(childAt(i), printer, outputOptions);
        }
        return TextUtils3.toStringAndRecycle(accum);
    }

    @Override
    public Element copy() {
        HtmlDocument clone = (HtmlDocument) super.copy();
        clone.outputOptions = outputOptions.clone();
        return clone;
    }
}
