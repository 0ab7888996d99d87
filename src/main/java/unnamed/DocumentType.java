package unnamed;

/**
 * A doctype node: the name, the optional PUBLIC/SYSTEM keyword and the public and system ids are
 * kept as attributes, and written as "<!DOCTYPE name PUBLIC "pub" "sys">".
 */
public class DocumentType extends LeafNode {
    public static final String PUBLIC_KEY = "PUBLIC";
    public static final String SYSTEM_KEY = "SYSTEM";

    public DocumentType(String name, String publicId, String systemId) {
        super(name);
        publicId.getClass();
        systemId.getClass();
        Attributes attributes = ensureAttributes();
        attributes.put("name", name);
        attributes.put("publicId", publicId);
        attributes.put("systemId", systemId);
        // The keyword follows the ids: PUBLIC when there is a public id, else SYSTEM when there
        // is a system id.
        if (has("publicId")) {
            attributes.put("pubSysKey", PUBLIC_KEY);
        } else if (has("systemId")) {
            attributes.put("pubSysKey", SYSTEM_KEY);
        }
    }

    /** A keyword read from the source replaces the derived one; null keeps it. */
    public final void setPubSysKey(String value) {
        if (value != null) {
            ensureAttributes().put("pubSysKey", value);
        }
    }

    public final Attributes attributes() {
        return ensureAttributes();
    }

    private boolean has(String key) {
        return !attr(key).trim().isEmpty();
    }

    @Override
    public String nodeName() {
        return "#doctype";
    }

    @Override
    public void outerHtmlHead(HTMLPrinter b, ParserOptions options) {
        b.append("<!DOCTYPE");
        if (has("name")) {
            b.append(" ").append(attr("name"));
        }
        if (has("pubSysKey")) {
            b.append(" ").append(attr("pubSysKey"));
        }
        if (has("publicId")) {
            b.append(" \"").append(attr("publicId")).append("\"");
        }
        if (has("systemId")) {
            b.append(" \"").append(attr("systemId")).append("\"");
        }
        b.append(">");
    }

    @Override
    public final String toString() {
        return outerHtml();
    }
}
