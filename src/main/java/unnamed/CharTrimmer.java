package unnamed;

/**
 * The characters String.trim() of Kotlin removes from both ends: whitespace as Kotlin's
 * Char.isWhitespace sees it (Java whitespace or a Unicode space separator).
 */
public final class CharTrimmer {
    public static final CharTrimmer INSTANCE = new CharTrimmer();

    private CharTrimmer() {
    }

    public final boolean isTrimChar(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
