package unnamed;

/** The paragraph around an index of a text: paragraphs are separated by '\n'. */
public final class TextBoundaries {
    private TextBoundaries() {
    }

    /** The index just after the last '\n' before index, or 0 when there is none. */
    public static int startIndex(CharSequence text, int index) {
        for (int i = index - 1; i > 0; i--) {
            if (text.charAt(i - 1) == '\n') {
                return i;
            }
        }
        return 0;
    }

    /** The index of the first '\n' after index, or the text's length when there is none. */
    public static int endIndex(CharSequence text, int index) {
        for (int i = index + 1; i < text.length(); i++) {
            if (text.charAt(i) == '\n') {
                return i;
            }
        }
        return text.length();
    }
}
