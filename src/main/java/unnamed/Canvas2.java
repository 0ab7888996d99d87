package unnamed;

/**
 * The text being edited through an input connection, with its selection and composition
 * (-1 when there is none). Edit commands change it in order; the result then becomes the new
 * field state.
 */
public final class Canvas2 {
    public final StringBuilder buffer;
    /** The same text as buffer. */
    public final StringBuilder content;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    /** selection packs start in the high and end in the low 32 bits. */
    public Canvas2(String text, long selection) {
        this.buffer = new StringBuilder(text);
        this.content = buffer;
        int start = (int) (selection >> 32);
        int end = (int) selection;
        this.selectionStart = Math.min(start, end);
        this.selectionEnd = Math.max(start, end);
    }

    /**
     * Replaces start..end with text; the cursor goes after the new text and the composition is
     * cleared.
     */
    public final void replace(int start, int end, String text) {
        checkRange(start, end);
        buffer.replace(start, end, text);
        selectionStart = start + text.length();
        selectionEnd = start + text.length();
        compositionStart = -1;
        compositionEnd = -1;
    }

    public final void setSelection(int start, int end) {
        checkRange(start, end);
        selectionStart = start;
        selectionEnd = end;
    }

    /**
     * Removes start..end. The selection and the composition keep covering the text they covered:
     * ranges after the deleted text move back, ranges overlapping it shrink, and a composition
     * that ends up empty is dropped.
     */
    public final void delete(int start, int end) {
        checkRange(start, end);
        buffer.delete(start, end);
        long selection = rangeAfterDelete(selectionStart, selectionEnd, start, end);
        selectionStart = (int) (selection >> 32);
        selectionEnd = (int) selection;
        if (compositionStart != -1) {
            long composition = rangeAfterDelete(compositionStart, compositionEnd, start, end);
            int newStart = (int) (composition >> 32);
            int newEnd = (int) composition;
            if (newStart == newEnd) {
                compositionStart = -1;
                compositionEnd = -1;
            } else {
                compositionStart = newStart;
                compositionEnd = newEnd;
            }
        }
    }

    /** min..max after deleting deleteStart..deleteEnd, packed as start (high) and end (low). */
    private static long rangeAfterDelete(int min, int max, int deleteStart, int deleteEnd) {
        int deleted = deleteEnd - deleteStart;
        if (deleteStart < max && min < deleteEnd) {
            if (deleteStart <= min && max <= deleteEnd) {
                // the whole range was deleted
                min = deleteStart;
                max = deleteStart;
            } else if (min <= deleteStart && deleteEnd <= max) {
                max -= deleted;
            } else if (deleteStart <= min && min < deleteEnd) {
                min = deleteStart;
                max -= deleted;
            } else {
                max = deleteStart;
            }
        } else if (max > deleteStart) {
            min -= deleted;
            max -= deleted;
        }
        return ((long) min << 32) | (max & 0xFFFFFFFFL);
    }

    /** The composing range, or null when nothing is being composed. */
    public final TextRange composition() {
        if (compositionStart == -1) {
            return null;
        }
        return new TextRange(((long) compositionStart << 32) | (compositionEnd & 0xFFFFFFFFL));
    }

    private void checkRange(int start, int end) {
        int length = buffer.length();
        if (start < 0 || start > length) {
            throw new IndexOutOfBoundsException("start (" + start + ") offset is outside of text region " + length);
        }
        if (end < 0 || end > length) {
            throw new IndexOutOfBoundsException("end (" + end + ") offset is outside of text region " + length);
        }
        if (start > end) {
            throw new IllegalArgumentException("Do not set reversed range: " + start + " > " + end);
        }
    }

    @Override
    public String toString() {
        return buffer.toString();
    }
}
