package unnamed;

/**
 * One attribute of a markup element: its key, its value and the Attributes it belongs to (null
 * when it stands alone). The static members print attributes and make names valid for the output
 * syntax, which ParserOptions.depth gives: 2 is XML, anything else HTML.
 */
public final class Attribute {
    /** Attributes whose mere presence means true; in HTML they may be printed without a value. */
    public static final String[] BOOLEAN_ATTRIBUTES = {
            "allowfullscreen", "async", "autofocus", "checked", "compact", "declare", "default", "defer",
            "disabled", "formnovalidate", "hidden", "inert", "ismap", "itemscope", "multiple", "muted",
            "nohref", "noresize", "noshade", "novalidate", "nowrap", "open", "readonly", "required",
            "reversed", "seamless", "selected", "sortable", "truespeed", "typemustmatch"
    };

    public String key;
    public String value;
    public Attributes owner;

    public Attribute(String key, String value, Attributes owner) {
        this.key = key.trim();
        this.value = value;
        this.owner = owner;
    }

    public static boolean isBooleanAttribute(String key) {
        String lower = AtomicHelper.normalizeCase(key);
        for (String name : BOOLEAN_ATTRIBUTES) {
            if (name.equals(lower)) {
                return true;
            }
        }
        return false;
    }

    /** A character that may not appear in an HTML attribute name. */
    public static boolean isInvalidHtmlKeyChar(char c) {
        return c <= 0x1f || (c >= 0x7f && c <= 0x9f) || c == ' ' || c == '"' || c == '\'' || c == '/' || c == '=';
    }

    public static boolean isXmlNameStart(char c) {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || c == '_' || c == ':';
    }

    public static boolean isXmlNameChar(char c) {
        return isXmlNameStart(c) || (c >= '0' && c <= '9') || c == '-' || c == '.';
    }

    /**
     * The key as the syntax allows it: characters that may not appear in a name become '_', and in
     * XML a name that cannot start as it does gets a leading '_'.
     */
    public static String normalizeKey(int syntax, String key) {
        if (syntax == 2) {
            return qualifiedName(2, key);
        }
        StringBuilder sb = null;
        for (int i = 0; i < key.length(); i++) {
            char c = key.charAt(i);
            if (isInvalidHtmlKeyChar(c)) {
                if (sb == null) {
                    sb = new StringBuilder(key);
                }
                sb.setCharAt(i, '_');
            }
        }
        return sb == null ? key : sb.toString();
    }

    /**
     * A name made valid for XML when the syntax is 2 (as normalizeKey does for keys); other
     * syntaxes take the name as it is.
     */
    public static String qualifiedName(int syntax, String name) {
        if (syntax != 2) {
            return name;
        }
        StringBuilder sb = new StringBuilder(name.length() + 1);
        if (name.isEmpty() || !isXmlNameStart(name.charAt(0))) {
            sb.append('_');
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            sb.append(isXmlNameChar(c) ? c : '_');
        }
        return sb.toString();
    }

    /**
     * Prints key="value" with the value escaped for a double-quoted attribute. In HTML a boolean
     * attribute whose value is empty or its own name is printed as the bare key.
     */
    public static void create(String key, String value, HTMLPrinter printer, ParserOptions options) {
        printer.append(key);
        boolean xml = options.depth == 2;
        if (!xml && (value == null || value.isEmpty() || value.equalsIgnoreCase(key)) && isBooleanAttribute(key)) {
            return;
        }
        printer.append("=\"");
        String text = value == null ? "" : value;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&':
                    printer.append("&amp;");
                    break;
                case '"':
                    printer.append("&quot;");
                    break;
                case '<':
                    printer.append(xml ? "&lt;" : "<");
                    break;
                case '\u00a0':
                    printer.append(xml ? "&#xa0;" : "&nbsp;");
                    break;
                default:
                    printer.append(c);
            }
        }
        printer.append('"');
    }
}
