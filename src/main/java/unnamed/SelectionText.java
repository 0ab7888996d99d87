package unnamed;

/**
 * The parts of a text field value around its selection: the selected text and the text before and
 * after it, each at most maxChars long. Reversed selections read low to high.
 */
public final class SelectionText {
    private SelectionText() {
    }

    public static StyledText selectedText(Interval2 value) {
        return new StyledText(value.text.substring(TextRange.getStart(value.selection), TextRange.getEnd(value.selection)));
    }

    public static StyledText textBefore(Interval2 value, int maxChars) {
        int end = TextRange.getStart(value.selection);
        int start = Math.max(0, end - Math.max(0, maxChars));
        return new StyledText(value.text.substring(start, end));
    }

    public static StyledText textAfter(Interval2 value, int maxChars) {
        int start = TextRange.getEnd(value.selection);
        int end = (int) Math.min((long) value.text.length(), (long) start + Math.max(0, maxChars));
        return new StyledText(value.text.substring(start, end));
    }
}
