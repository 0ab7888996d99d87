package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Consumer;

/**
 * The tag set of a parser: the tags it knows, by namespace and then by name, each with its flags
 * (void, block, raw text...). A set made over a parent (EMPTY, the HTML defaults) copies a
 * parent's tag the first time it is asked for, so flags changed here never reach the parent.
 * items holds the customizers run on each tag this set creates.
 */
public final class Grammar {
    public static final String NAMESPACE_HTML = "http://www.w3.org/1999/xhtml";
    public static final String NAMESPACE_MATHML = "http://www.w3.org/1998/Math/MathML";
    public static final String NAMESPACE_SVG = "http://www.w3.org/2000/svg";

    /** Tag flags, as ElementToken reads them. */
    public static final int BLOCK = 4;
    public static final int VOID = 2;
    public static final int PRESERVE_WHITESPACE = 64;
    public static final int RCDATA = 128;
    public static final int DATA = 256;
    public static final int FORM_SUBMITTABLE = 512;

    /** The HTML tag set every HTML parser starts from. */
    public static final Grammar EMPTY = initHtmlDefault();

    public final HashMap entries = new HashMap();
    public final Grammar parent;
    public ArrayList items;

    public Grammar(Grammar parent, ArrayList items) {
        this.parent = parent;
        this.items = items;
    }

    private static Grammar initHtmlDefault() {
        String[] blockTags = {"html", "head", "body", "frameset", "script", "noscript", "style", "meta", "link",
                "title", "frame", "noframes", "section", "nav", "aside", "hgroup", "header", "footer", "p", "h1", "h2",
                "h3", "h4", "h5", "h6", "br", "button", "ul", "ol", "pre", "div", "blockquote", "hr", "address",
                "figure", "figcaption", "form", "fieldset", "ins", "del", "dl", "dt", "dd", "li", "table", "caption",
                "thead", "tfoot", "tbody", "colgroup", "col", "tr", "th", "td", "video", "audio", "canvas", "details",
                "menu", "plaintext", "template", "article", "main", "center", "dir", "applet", "marquee", "listing",
                "#root"};
        String[] inlineTags = {"object", "base", "font", "tt", "i", "b", "u", "big", "small", "em", "strong", "dfn",
                "code", "samp", "kbd", "var", "cite", "abbr", "time", "acronym", "mark", "ruby", "rt", "rp", "rtc", "a",
                "img", "wbr", "map", "q", "sub", "sup", "bdo", "iframe", "embed", "span", "input", "select",
                "textarea", "label", "optgroup", "option", "legend", "datalist", "keygen", "output", "progress",
                "meter", "area", "param", "source", "track", "summary", "command", "device", "basefont", "bgsound",
                "menuitem", "data", "bdi", "s", "strike", "nobr", "rb", "text", "mi", "mo", "msup", "mn", "mtext"};
        String[] voidTags = {"meta", "link", "base", "frame", "img", "br", "wbr", "embed", "hr", "input", "keygen",
                "col", "command", "device", "area", "basefont", "bgsound", "menuitem", "param", "source", "track"};
        String[] preserveWhitespaceTags = {"pre", "plaintext", "title", "textarea", "script"};
        String[] rcdataTags = {"title", "textarea"};
        String[] dataTags = {"iframe", "noembed", "noframes", "script", "style", "xmp"};
        String[] formSubmitTags = BaseModel.defaults;

        Grammar set = new Grammar(null, null);
        set.setupTags(NAMESPACE_HTML, blockTags, BLOCK);
        set.setupTags(NAMESPACE_HTML, inlineTags, 0);
        set.setupTags(NAMESPACE_HTML, voidTags, VOID);
        set.setupTags(NAMESPACE_HTML, preserveWhitespaceTags, PRESERVE_WHITESPACE);
        set.setupTags(NAMESPACE_HTML, rcdataTags, RCDATA);
        set.setupTags(NAMESPACE_HTML, dataTags, DATA);
        set.setupTags(NAMESPACE_HTML, formSubmitTags, FORM_SUBMITTABLE);
        set.setupTags(NAMESPACE_MATHML, new String[]{"math"}, BLOCK);
        set.setupTags(NAMESPACE_MATHML, new String[]{"mi", "mo", "msup", "mn", "mtext"}, 0);
        set.setupTags(NAMESPACE_SVG, new String[]{"svg", "femerge", "femergenode"}, BLOCK);
        set.setupTags(NAMESPACE_SVG, new String[]{"text"}, 0);
        set.setupTags(NAMESPACE_SVG, new String[]{"script"}, DATA);
        return set;
    }

    private void setupTags(String namespace, String[] tagNames, int flags) {
        for (String tagName : tagNames) {
            ElementToken tag = get(tagName, namespace);
            if (tag == null) {
                tag = new ElementToken(tagName, tagName, namespace);
                add(tag);
            }
            tag.addFlags(flags);
        }
    }

    public final Grammar add(ElementToken tag) {
        HashMap byName = (HashMap) entries.get(tag.namespace);
        if (byName == null) {
            byName = new HashMap();
            entries.put(tag.namespace, byName);
        }
        byName.put(tag.tagName, tag);
        return this;
    }

    /** The tag of this name in the namespace, copied from the parent on first use; null if unknown. */
    public final ElementToken get(String tagName, String namespace) {
        HashMap byName = (HashMap) entries.get(namespace);
        if (byName != null) {
            ElementToken tag = (ElementToken) byName.get(tagName);
            if (tag != null) {
                return tag;
            }
        }
        if (parent != null) {
            ElementToken tag = parent.get(tagName, namespace);
            if (tag != null) {
                ElementToken copy = tag.clone();
                add(copy);
                return copy;
            }
        }
        return null;
    }

    /**
     * The tag for a name read from markup: an exact match first, then by the normal (lower case)
     * name; an unknown name gets a new tag, kept in this set and passed to the customizers.
     */
    public final ElementToken createElementToken(String tagName, String normalName, String namespace, boolean preserveCase) {
        Preconditions2.requireNonNull(tagName);
        Preconditions2.requireNonNull(namespace);
        tagName = tagName.trim();
        Preconditions2.requireNonEmpty(tagName);
        ElementToken tag = get(tagName, namespace);
        if (tag != null) {
            return tag;
        }
        if (normalName == null) {
            normalName = AtomicHelper.normalize(tagName);
        }
        tagName = preserveCase ? tagName : normalName;
        tag = get(normalName, namespace);
        if (tag != null) {
            // A copy keeps the known tag's flags under the name as written.
            if (preserveCase && !tagName.equals(normalName)) {
                tag = tag.clone();
                tag.tagName = tagName;
                add(tag);
            }
            return tag;
        }
        ElementToken created = new ElementToken(tagName, normalName, namespace);
        ArrayList customizers = items;
        if (customizers != null) {
            for (Object customizer : customizers) {
                ((Consumer) customizer).accept(created);
            }
        }
        add(created);
        return created;
    }
}
