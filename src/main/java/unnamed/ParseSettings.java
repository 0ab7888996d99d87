package unnamed;

/**
 * How a parser treats the case of names: preserveCase keeps tag names as written (otherwise they
 * are lower-cased and trimmed), caseSensitive keeps attribute names as written (otherwise they are
 * lower-cased, and duplicates are found ignoring case). The XML parser keeps both: PRESERVE_CASE.
 */
public final class ParseSettings {
    /** The HTML parser's default: tag and attribute names are lower-cased. */
    public static final ParseSettings DEFAULT = new ParseSettings(false, false);
    public static final ParseSettings PRESERVE_CASE = new ParseSettings(true, true);

    public final boolean preserveCase;
    public final boolean caseSensitive;

    public ParseSettings(boolean preserveCase, boolean caseSensitive) {
        this.preserveCase = preserveCase;
        this.caseSensitive = caseSensitive;
    }

    /**
     * Lower-cases the names of the user attributes unless attribute case is kept; internal keys
     * (starting with '/') stay as they are.
     */
    public final void normalizeAttributes(Attributes attributes) {
        if (attributes == null || this.caseSensitive) {
            return;
        }
        String[] keys = attributes.keys;
        for (int i = 0; i < attributes.size; i++) {
            if (!Attributes.isInternalKey(keys[i])) {
                keys[i] = AtomicHelper.normalizeCase(keys[i]);
            }
        }
    }
}
