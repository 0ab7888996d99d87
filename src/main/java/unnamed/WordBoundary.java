package unnamed;

import java.text.BreakIterator;
import java.text.StringCharacterIterator;
import java.util.Locale;

/**
 * Word boundaries of a paragraph's text for selection by word: a word break iterator over the
 * range start..end widened by 50 characters on each side, plus the checks the word selection
 * makes around an offset (on or after a letter or digit, on or after punctuation).
 */
public final class WordBoundary {
    /** How far outside the requested range the iterator still looks. */
    private static final int WINDOW_WIDTH = 50;

    public final CharSequence text;
    public final int start;
    public final int end;
    private final BreakIterator iterator;

    public WordBoundary(CharSequence text, int start, int end, Locale locale) {
        if (start < 0 || start > text.length()) {
            throw new IllegalArgumentException("input start index is outside the CharSequence");
        }
        if (end < 0 || end > text.length()) {
            throw new IllegalArgumentException("input end index is outside the CharSequence");
        }
        this.text = text;
        this.iterator = locale != null ? BreakIterator.getWordInstance(locale) : BreakIterator.getWordInstance();
        this.start = Math.max(0, start - WINDOW_WIDTH);
        this.end = Math.min(text.length(), end + WINDOW_WIDTH);
        // The iterator reads the whole text's indices, limited to the window.
        this.iterator.setText(new StringCharacterIterator(text.toString(), this.start, this.end, this.start));
    }

    /** Throws unless offset lies in the window, both ends included. */
    public final void checkOffset(int offset) {
        if (offset < this.start || offset > this.end) {
            throw new IllegalArgumentException("Invalid offset: " + offset + ". Valid range is [" + this.start + " , " + this.end + ']');
        }
    }

    /** The first boundary after offset, or -1 (BreakIterator.DONE) when there is none. */
    public final int nextBoundary(int offset) {
        checkOffset(offset);
        return this.iterator.following(offset);
    }

    /** The last boundary before offset, or -1 (BreakIterator.DONE) when there is none. */
    public final int prevBoundary(int offset) {
        checkOffset(offset);
        return this.iterator.preceding(offset);
    }

    public final boolean isBoundary(int offset) {
        checkOffset(offset);
        return this.iterator.isBoundary(offset);
    }

    public final boolean isOnLetterOrDigit(int offset) {
        if (offset >= this.start && offset < this.end) {
            return Character.isLetterOrDigit(Character.codePointAt(this.text, offset));
        }
        return false;
    }

    public final boolean isAfterLetterOrDigit(int offset) {
        if (offset > this.start && offset <= this.end) {
            return Character.isLetterOrDigit(Character.codePointBefore(this.text, offset));
        }
        return false;
    }

    public final boolean isOnPunctuation(int offset) {
        if (offset >= this.start && offset < this.end) {
            return isPunctuation(Character.codePointAt(this.text, offset));
        }
        return false;
    }

    public final boolean isAfterPunctuation(int offset) {
        if (offset > this.start && offset <= this.end) {
            return isPunctuation(Character.codePointBefore(this.text, offset));
        }
        return false;
    }

    private static boolean isPunctuation(int codePoint) {
        switch (Character.getType(codePoint)) {
            case Character.CONNECTOR_PUNCTUATION:
            case Character.DASH_PUNCTUATION:
            case Character.END_PUNCTUATION:
            case Character.FINAL_QUOTE_PUNCTUATION:
            case Character.INITIAL_QUOTE_PUNCTUATION:
            case Character.OTHER_PUNCTUATION:
            case Character.START_PUNCTUATION:
                return true;
            default:
                return false;
        }
    }
}
