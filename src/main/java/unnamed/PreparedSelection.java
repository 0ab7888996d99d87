package unnamed;

import java.text.BreakIterator;

/**
 * A text field's text and selection as a key command sees them (ValueConverter2 kinds 23 to 28
 * turn it into the delete to apply): selection packs start in the high and end in the low 32 bits.
 * Word offsets come from the word break iterator, line offsets from the text's line breaks; each is
 * measured from the selection's end.
 */
public final class PreparedSelection {
    public final AnnotatedString annotatedText;
    public final long selection;

    public PreparedSelection(AnnotatedString annotatedText, long selection) {
        this.annotatedText = annotatedText;
        this.selection = selection;
    }

    private int end() {
        return (int) (selection & 4294967295L);
    }

    private BreakIterator words() {
        BreakIterator iterator = BreakIterator.getWordInstance();
        iterator.setText(annotatedText.text);
        return iterator;
    }

    /** The start of the word before the selection's end (0 at the start of the text). */
    public Integer previousWordOffset() {
        int offset = end();
        if (offset <= 0) {
            return 0;
        }
        int start = words().preceding(offset);
        return start == BreakIterator.DONE ? 0 : start;
    }

    /** The end of the word after the selection's end (the text's length at its end). */
    public Integer nextWordOffset() {
        String text = annotatedText.text;
        int offset = end();
        if (offset >= text.length()) {
            return text.length();
        }
        int next = words().following(offset);
        return next == BreakIterator.DONE ? text.length() : next;
    }

    /** Where the line holding the selection's end starts. */
    public Integer lineStartOffset() {
        String text = annotatedText.text;
        int offset = Math.min(end(), text.length());
        return text.lastIndexOf('\n', offset - 1) + 1;
    }

    /** Where the line holding the selection's end ends (before its line break). */
    public Integer lineEndOffset() {
        String text = annotatedText.text;
        int offset = Math.min(end(), text.length());
        int lineBreak = text.indexOf('\n', offset);
        return lineBreak == -1 ? text.length() : lineBreak;
    }
}
