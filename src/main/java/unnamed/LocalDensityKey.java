package unnamed;

/**
 * Base of small value keys (ErrorCode2 is one: a key compared by its code). Its static members are
 * shared helpers; it is never built on its own.
 */
public abstract class LocalDensityKey {
    /** The shared empty result of a match that records no positions. */
    public static final int[] emptyIntArray = new int[0];

    /**
     * The empty-width conditions that hold between code point before and code point after (-1 for
     * the start or end of the text), as the regex engine's flags: 1 beginning of line, 2 end of
     * line, 4 beginning of text, 8 end of text, 16 word boundary, 32 no word boundary.
     */
    public static int packCodePoints(int before, int after) {
        int flags = 0;
        if (before < 0) {
            flags |= 4 | 1;
        }
        if (before == '\n') {
            flags |= 1;
        }
        if (after < 0) {
            flags |= 8 | 2;
        }
        if (after == '\n') {
            flags |= 2;
        }
        if (isWordChar(before) != isWordChar(after)) {
            flags |= 16;
        } else {
            flags |= 32;
        }
        return flags;
    }

    // ASCII letters, digits and '_', the characters \b and \w treat as word characters.
    private static boolean isWordChar(int c) {
        return (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || c == '_';
    }
}
