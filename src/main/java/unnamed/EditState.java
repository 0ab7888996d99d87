package unnamed;

/**
 * The selection a key command works on, prepared from a text field's value: the commands move or
 * extend selection over text, and the caller compares the result with the value it started from.
 * Offsets are those of the value's text. Lines end at '\n' unless the field's layout wraps them;
 * up and down keep their column in the shared holder so a run of them stays in one column.
 */
public final class EditState {
    public final Interval2 value;
    public final IndexMapper mapper;
    public final PointMapper layout;
    public final FloatHolder2 column;
    public final StyledText text;
    /** start in the high and end (the cursor) in the low 32 bits. */
    public long selection;

    public EditState(Interval2 value, IndexMapper mapper, PointMapper layout, FloatHolder2 column) {
        this.value = value;
        this.mapper = mapper;
        this.layout = layout;
        this.column = column;
        this.text = value.annotated;
        this.selection = value.selection;
    }

    public final int start() {
        return (int) (this.selection >> 32);
    }

    public final int end() {
        return (int) this.selection;
    }

    public final int min() {
        return Math.min(start(), end());
    }

    public final int max() {
        return Math.max(start(), end());
    }

    public final boolean collapsed() {
        return start() == end();
    }

    public final int length() {
        return this.text.text.length();
    }

    public final void select(int start, int end) {
        this.selection = ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    /** Puts the cursor at offset (extend keeps the start of the selection where it is). */
    public final void moveTo(int offset, boolean extend) {
        select(extend ? start() : offset, offset);
    }

    /** The offset one character (a whole surrogate pair) before offset. */
    public final int charBefore(int offset) {
        return offset <= 0 ? 0 : Character.offsetByCodePoints(this.text.text, offset, -1);
    }

    /** The offset one character (a whole surrogate pair) after offset. */
    public final int charAfter(int offset) {
        return offset >= length() ? length() : Character.offsetByCodePoints(this.text.text, offset, 1);
    }

    private static boolean isWordChar(char c) {
        return Character.isLetterOrDigit(c) || c == '_';
    }

    /** The start of the word before offset, skipping the spaces and marks between. */
    public final int wordBefore(int offset) {
        String s = this.text.text;
        int i = offset;
        while (i > 0 && !isWordChar(s.charAt(i - 1))) {
            i--;
        }
        while (i > 0 && isWordChar(s.charAt(i - 1))) {
            i--;
        }
        return i;
    }

    /** The end of the word after offset, skipping the spaces and marks between. */
    public final int wordAfter(int offset) {
        String s = this.text.text;
        int i = offset;
        while (i < s.length() && !isWordChar(s.charAt(i))) {
            i++;
        }
        while (i < s.length() && isWordChar(s.charAt(i))) {
            i++;
        }
        return i;
    }

    /** The start of the paragraph (text after a '\n') that holds offset. */
    public final int paragraphStart(int offset) {
        return this.text.text.lastIndexOf('\n', offset - 1) + 1;
    }

    /** The end of the paragraph (the next '\n', or the end of the text) that holds offset. */
    public final int paragraphEnd(int offset) {
        int next = this.text.text.indexOf('\n', offset);
        return next < 0 ? length() : next;
    }

    /** The previous paragraph start; at a paragraph's start, the one before it. */
    public final int paragraphBefore(int offset) {
        int start = paragraphStart(offset);
        return start == offset && offset > 0 ? paragraphStart(offset - 1) : start;
    }

    /** The next paragraph end; at a paragraph's end, the one after it. */
    public final int paragraphAfter(int offset) {
        int end = paragraphEnd(offset);
        return end == offset && offset < length() ? paragraphEnd(offset + 1) : end;
    }

    /** The start of the line that holds offset: the layout's when the field has one, else the paragraph's. */
    public final int lineStart(int offset) {
        int start = paragraphStart(offset);
        PointMapper layout = this.layout;
        if (layout != null && this.mapper != null) {
            int shown = layout.bounds.getLineStartForOffset(this.mapper.encode(offset));
            start = Math.max(start, Math.min(offset, this.mapper.decode(shown)));
        }
        return start;
    }

    /** The end of the line that holds offset: the next line's start when the layout wraps, else the paragraph's end. */
    public final int lineEnd(int offset) {
        int end = paragraphEnd(offset);
        PointMapper layout = this.layout;
        if (layout != null && this.mapper != null) {
            for (int i = offset + 1; i <= end; i++) {
                if (lineStart(i) != lineStart(offset)) {
                    return i;
                }
            }
        }
        return end;
    }

    /**
     * The offset lines lines away (negative is up) in the kept column; past the first line it is 0
     * and past the last the end of the text.
     */
    public final int verticalMove(int offset, int lines) {
        int lineStart = lineStart(offset);
        Float kept = this.column.value;
        float col = kept != null ? kept : (float) (offset - lineStart);
        this.column.value = col;
        int target = lineStart;
        for (int moved = 0; moved < Math.abs(lines); moved++) {
            if (lines < 0) {
                if (target == 0) {
                    return 0;
                }
                target = lineStart(target - 1);
            } else {
                int end = lineEnd(target);
                if (end >= length()) {
                    return length();
                }
                target = end < length() && this.text.text.charAt(end) == '\n' ? end + 1 : end;
            }
        }
        return Math.min(target + (int) col, lineEnd(target));
    }

    /** Forgets the kept column (any command other than a vertical move does). */
    public final void resetColumn() {
        this.column.value = null;
    }
}
