/*
 * Finds the next or the previous text segment around an offset, at one of three granularities
 * chosen by the mode byte: break-iterator boundaries, words, or layout lines. getRange walks
 * forward from an offset and getRangeAt walks backward, and each returns a range from makeRange or
 * null when no segment qualifies. Modes 0 and 1 need setText, which gives the text to the iterator
 * as well. Line mode needs setTextLayout. Either must run before a search.
 */
package unnamed;

import java.text.BreakIterator;

public final class TextSegmenter extends BaseController {

    /**
     * Nothing shown here assigns these three static slots.
     */
    public static TextSegmenter instance;
    public static TextSegmenter secondInstance;
    public static TextSegmenter thirdInstance;

    // A BreakIterator in modes 0 and 1, a text layout result otherwise.
    public Object source;
    // 0: boundary segments, 1: word segments, otherwise: line segments.
    public final byte mode;

    public TextSegmenter(byte mode) {
        super();
        this.mode = mode;
    }

    public boolean isWordChar(int i) {
        // Offsets outside the text count as non-word, so callers can probe i - 1 or the text end
        // without their own bounds checks.
        return i >= 0 && i < getText().length() && Character.isLetterOrDigit(getText().codePointAt(i));
    }

    // Returns the start or the last offset of the line, depending on the paragraph direction.
    public int adjustOffset(int line, TextDirection direction) {
        TextLayoutResult layout = (TextLayoutResult) this.source;
        int lineStart = layout.getLineStartForOffset(line);
        TextDirection lineDirection = ((TextLayoutResult) this.source).getParagraphDirection(lineStart);
        TextLayoutResult current = (TextLayoutResult) this.source;
        // In a left-to-right paragraph covering offsets 10 to 19, asking for Rtl returns the line
        // start 10 and asking for Ltr returns 20 - 1 = 19.
        if (direction != lineDirection) {
            return current.getLineStartForOffset(line);
        }
        return current.multiParagraph.getLineEnd(line, false) - 1;
    }

    public void setTextLayout(String text, TextLayoutResult layout) {
        // Line mode needs this call, because setText in that mode goes to the base class and does
        // not touch source.
        this.target = text;
        this.source = layout;
    }

    @Override
    public final int[] getRange(int i) {
        int[] range = null;
        switch (this.mode) {
            case 0: {
                int length = getText().length();
                // Empty text, or an offset at or past the end, gives null; a negative offset is
                // clamped to 0.
                if (length > 0 && i < length) {
                    if (i < 0) {
                        i = 0;
                    }
                    // With boundaries at 0, 3 and 5 and i = 1: 1 is not a boundary, so i steps to
                    // 3; 3 is a boundary, so the result is the range 3 to 5. A boundary with
                    // nothing after it gives null.
                    do {
                        boolean boundary = ((BreakIterator) this.source).isBoundary(i);
                        BreakIterator iterator = (BreakIterator) this.source;
                        if (boundary) {
                            int following = iterator.following(i);
                            if (following == -1) {
                                return range;
                            }
                            return makeRange(i, following);
                        }
                        i = iterator.following(i);
                    } while (i != -1);
                }
                return range;
            }
            case 1:
                if (getText().length() > 0 && i < getText().length()) {
                    if (i < 0) {
                        i = 0;
                    }
                    do {
                        // Both sides of the or reduce to isWordChar(i), so any letter or digit
                        // stops the walk. The range is kept only when the next boundary is a word
                        // end; otherwise null is returned without searching further.
                        if (isWordChar(i) || isWordChar(i) && (i == 0 || !isWordChar(i - 1))) {
                            int following = ((BreakIterator) this.source).following(i);
                            if (following != -1 && isWordEnd(following)) {
                                range = makeRange(i, following);
                            }
                            return range;
                        }
                        // Offsets that are not letters or digits step to the next boundary until
                        // the iterator returns BreakIterator.DONE (-1).
                        i = ((BreakIterator) this.source).following(i);
                    } while (i != -1);
                }
                return range;
            default:
                if (getText().length() > 0 && i < getText().length()) {
                    TextLayoutResult layout = (TextLayoutResult) this.source;
                    TextDirection rtl = rtlDirection;
                    int line;
                    if (i < 0) {
                        line = layout.multiParagraph.lineForOffset(0);
                    } else {
                        // The offset stays on its own line only when it is that line's first
                        // offset; otherwise the search moves to the next line.
                        line = layout.multiParagraph.lineForOffset(i);
                        if (adjustOffset(line, rtl) != i) {
                            line++;
                        }
                    }
                    if (line < ((TextLayoutResult) this.source).multiParagraph.lineCount) {
                        range = makeRange(adjustOffset(line, rtl), adjustOffset(line, ltrDirection) + 1);
                    }
                }
                return range;
        }
    }

    @Override
    public final int[] getRangeAt(int i) {
        int[] range = null;
        switch (this.mode) {
            case 0: {
                int length = getText().length();
                // Empty text or an offset of 0 or less gives null; an offset past the end is
                // clamped to the text length.
                if (length > 0 && i > 0) {
                    if (i > length) {
                        i = length;
                    }
                    // With boundaries at 0, 3 and 5 and i = 4: 4 is not a boundary, so i steps
                    // back to 3; 3 is a boundary, so the result is the range 0 to 3.
                    do {
                        boolean boundary = ((BreakIterator) this.source).isBoundary(i);
                        BreakIterator iterator = (BreakIterator) this.source;
                        if (boundary) {
                            int preceding = iterator.preceding(i);
                            if (preceding == -1) {
                                return range;
                            }
                            return makeRange(preceding, i);
                        }
                        i = iterator.preceding(i);
                    } while (i != -1);
                }
                return range;
            }
            case 1: {
                int length = getText().length();
                if (length > 0 && i > 0) {
                    if (i > length) {
                        i = length;
                    }
                    do {
                        // The walk stops at an offset right after a letter or digit, or at a word
                        // end. The range is kept only if the preceding boundary starts a word;
                        // otherwise null is returned at once.
                        if (i <= 0 || isWordChar(i - 1) || isWordEnd(i)) {
                            int preceding = ((BreakIterator) this.source).preceding(i);
                            if (preceding != -1 && isWordChar(preceding)
                                    && (preceding == 0 || !isWordChar(preceding - 1))) {
                                range = makeRange(preceding, i);
                            }
                            return range;
                        }
                        i = ((BreakIterator) this.source).preceding(i);
                    } while (i != -1);
                }
                return range;
            }
            default:
                if (getText().length() > 0 && i > 0) {
                    int length = getText().length();
                    TextLayoutResult layout = (TextLayoutResult) this.source;
                    TextDirection ltr = ltrDirection;
                    int line;
                    // An offset past the end uses the line that holds the text end.
                    if (i > length) {
                        line = layout.multiParagraph.lineForOffset(getText().length());
                    } else {
                        line = layout.multiParagraph.lineForOffset(i);
                        if (adjustOffset(line, ltr) + 1 != i) {
                            line--;
                        }
                    }
                    // An offset inside the first line steps back to line -1, which gives null.
                    if (line >= 0) {
                        range = makeRange(adjustOffset(line, rtlDirection), adjustOffset(line, ltr) + 1);
                    }
                }
                return range;
        }
    }

    @Override
    public void setText(String str) {
        // Modes 0 and 1 store the text and reset the iterator on it, so later boundary queries
        // match the new text.
        switch (this.mode) {
            case 0:
                this.target = str;
                ((BreakIterator) this.source).setText(str);
                return;
            case 1:
                this.target = str;
                ((BreakIterator) this.source).setText(str);
                return;
            default:
                super.setText(str);
                return;
        }
    }

    public static final TextDirection rtlDirection = TextDirection.Rtl;
    public static final TextDirection ltrDirection = TextDirection.Ltr;

    public boolean isWordEnd(int offset) {
        // In "hi there", offset 2 is a word end and offset 1 is not, because offset 1 is followed
        // by the letter i.
        return offset > 0 && isWordChar(offset - 1) && (offset == getText().length() || !isWordChar(offset));
    }
}
