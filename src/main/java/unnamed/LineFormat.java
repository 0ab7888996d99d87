/*
 * Immutable newline and indent strings plus an enabled flag. The constructor rejects a newline
 * containing anything but \r and \n, and an indent containing anything but spaces and tabs. Empty
 * strings pass both checks, as EMPTY relies on.
 */
package unnamed;

public final class LineFormat {
        
    public final String newline, indent;
    public final boolean enabled;

    public static final LineFormat EMPTY = new LineFormat("", "", false);

    static {
        // The instance is discarded, but building it still runs both checks on "\n" and two spaces
        // when the class loads.
        new LineFormat("\n", "  ", true);
    }

    public LineFormat(String newline, String indent, boolean enabled) {

        if (false == newline.matches("[\r\n]*")) {
            Preconditions.fail("Only combinations of \\n and \\r are allowed in newline.");
            throw null;
        }
        if (false == indent.matches("[ \t]*")) {
            Preconditions.fail("Only combinations of spaces and tabs are allowed in indent.");
            throw null;
        }
            
        this.newline = newline;
        this.indent = indent;
        this.enabled = enabled;
    }
}
